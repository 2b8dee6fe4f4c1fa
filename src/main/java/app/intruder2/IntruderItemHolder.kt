/*
 * Holds the binding of a photo row and the adapter that created it.
 */
package app.intruder2

import app.databinding.IntruderItemBase
import app.wallpaper.adapter.BaseBindingViewHolder

class IntruderItemHolder(val adapter: IntruderAdapter, val binding: IntruderItemBase): BaseBindingViewHolder(binding)
