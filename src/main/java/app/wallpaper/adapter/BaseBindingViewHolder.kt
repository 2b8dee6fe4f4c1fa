/*
 * Gives a RecyclerView holder whose item view is a data-binding layout's root.
 */
package app.wallpaper.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
