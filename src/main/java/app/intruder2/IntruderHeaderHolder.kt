package app.intruder2

import app.databinding.HeaderTitleBaseBinding
import app.wallpaper.adapter.BaseBindingViewHolder

/**
 * A view holder that exposes the binding of a date header row.
 */
class IntruderHeaderHolder(val binding: HeaderTitleBaseBinding): BaseBindingViewHolder(binding)
