package app.wallpaper.adapter

import androidx.databinding.ViewDataBinding

/**
 * A cell of the wallpaper grid; keeps the adapter that created it, as BindingViewHolder does.
 */
class PhotoViewHolder(val adapter: PhotoPagingAdapter, val binding: ViewDataBinding) :
    BaseBindingViewHolder(binding)
