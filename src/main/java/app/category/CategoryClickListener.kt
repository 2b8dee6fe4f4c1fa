/*
 * Marks the clicked position as selected and rebinds only the previously selected row and the
 * clicked row; the old row must be notified before selectedPosition is overwritten.
 */
package app.category

import android.view.View

class CategoryClickListener(private val adapter: CategoryAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        adapter.notifyItemChanged(adapter.selectedPosition)

        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)
    }

}
