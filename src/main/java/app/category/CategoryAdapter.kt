/*
 * Shows category rows with a caption and a preview loaded by Glide, and tracks one selected row. A
 * click goes through CategoryClickListener, which changes selectedPosition and rebinds the rows
 * involved. Rebinding the selected row reports its model through onItemClicks and shows the check
 * mark.
 */
package app.category

import android.app.Activity
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.databinding.LanguageItemBaseBinding
import app.databinding.ThreeImageBindingBase
import app.wallpaper.adapter.BindingListAdapter
import com.bumptech.glide.Glide
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.CategoryModel

class CategoryAdapter(
    private val activity: Activity,
    private val onItemClicks: (CategoryModel) -> Unit
) : BindingListAdapter<Any>() {


    override fun getLayoutId(): Int {
        return R.layout.item_category

    }

    /**
     * Starts at 0, so the first row counts as selected and fires onItemClicks when it first binds.
     */
    var selectedPosition = 0


    /**
     * Shows [list] in place of the rows shown so far; the selected position stays.
     */
    fun submitList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        // Every item must be a CategoryModel, or this cast throws.
        val model = item as CategoryModel
        if (binding is ThreeImageBindingBase) {
            // Without a context the row keeps whatever caption and image it already held.
            val context = context
            if (context != null) {
                binding.captionText.text = model.name

                Glide.with(context)
                    .asDrawable()
                    .load(model.preview)
                    .placeholder(R.drawable.bgr_test)
                    .into(binding.secondIcon)
            }


        }
    }

    override fun prepareBinding(binding: ViewDataBinding) {
        if (binding is LanguageItemBaseBinding) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so these gaps do not scale with screen density.
            params.setMargins(5, 10, 5, 10)
            binding.root.layoutParams = params

        }
    }


    /**
     * A new CategoryClickListener is attached on each bind, so the position it stores is always
     * the one most recently bound.
     */
    override fun onBindItem(binding: ViewDataBinding, obj: Any, position: Int) {
        val model = obj as CategoryModel
        val categoryBinding = binding as? ThreeImageBindingBase

        categoryBinding?.run {
            root.setOnClickListener(CategoryClickListener(this@CategoryAdapter, position))
            if (position == selectedPosition) {
                // This runs on every bind of the selected row, including scroll rebinds, so
                // onItemClicks can fire more than once for the same choice.
                onItemClicks.invoke(model)
                ViewUtils.visible(imvCheck)

                firstIcon.setBackgroundResource(R.drawable.bg_filter_selected)
            } else {
                ViewUtils.gone(imvCheck)
                firstIcon.background = null
            }
        }

    }

}
