package app.intruder2

import app.databinding.PrivacyBaseBinding
import app.wallpaper.adapter.BaseBindingViewHolder

/**
 * Row holder for a date header, bound with its title string.
 */
class IntruderHeaderHolder(val binding: PrivacyBaseBinding): BaseBindingViewHolder(binding)
