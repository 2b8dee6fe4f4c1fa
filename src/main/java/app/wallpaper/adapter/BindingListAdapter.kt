/*
 * Shows a plain in-memory list through data binding. Every row is inflated from the subclass's
 * single layout id and wrapped, together with this adapter, in a BindingViewHolder. Binding runs
 * three hooks in order: prepareBinding, then onBindItem, then the abstract bindItem, and each
 * receives the holder's layout position.
 */
package app.wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T : Any>: RecyclerView.Adapter<BindingViewHolder>() {


    val items = arrayListOf<T>()
    var context: Context?= null
    override fun getItemCount(): Int {
        // An empty list gives 0 rows. Otherwise the row count is the list size.
        return if (items.isNullOrEmpty()){
            0
        } else {
            items.count()
        }
    }

    open fun prepareBinding(binding: ViewDataBinding)  {}

    open fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {

    }
    abstract fun bindItem(binding: ViewDataBinding, item: Any, position: Int)

    abstract fun getLayoutId(): Int


    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // The hooks run on the adapter stored in the holder, which onCreateViewHolder sets to this
        // adapter.
        val adapter = holder.adapter
        val binding = holder.binding
        adapter.prepareBinding(binding)
        // The item is looked up by the position argument, but the hooks get layoutPosition. The
        // two can differ while adapter updates are still pending.
        adapter.onBindItem(binding, item, holder.layoutPosition)
        adapter.bindItem(binding, item, holder.layoutPosition)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // context stays null until the first row is created.
        context = parent.context
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BindingViewHolder(this, binding)
    }
}
