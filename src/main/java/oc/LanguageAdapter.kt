package oc

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.LanguageItemBaseBinding
import app.wallpaper.adapter.BindingListAdapter
import com.belvarex.doorlock.screenlock.R

/**
 * The language list: each row shows the flag, the name and a tick on the selected language
 * ([LanguageItem.isSelected]); a tap on a row hands its item to [onItemClick].
 */
class LanguageAdapter(
    val activity: Context,
    private val onItemClick: (LanguageItem) -> Unit
) : BindingListAdapter<LanguageItem>() {

    override fun getLayoutId(): Int = R.layout.item_language

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val language = item as LanguageItem
        if (binding is LanguageItemBaseBinding) {
            binding.imgLanguage.setImageResource(language.flag)
            binding.tvTitleLanguage.text = language.name
            binding.checkboxLanguage.isChecked = language.isSelected
            binding.root.setOnClickListener { onItemClick(language) }
            // The radio button shows the state; a tap on it counts as a tap on the row.
            binding.checkboxLanguage.setOnClickListener { onItemClick(language) }
        }
    }
}
