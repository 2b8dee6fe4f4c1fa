/*
 * Fills the wallpaper grid with paged PhotoModel items, diffed with PhotoAdapter.diffCallback.
 * onCreateViewHolder inflates item_photo_in_list and hands the holder this adapter.
 * onBindViewHolder casts that adapter to PhotoAdapter to wire clicks and read the unlocked ids.
 * Each bound cell loads its thumbnail with Glide from the server base URL plus the model's
 * thumbnail path, shows or hides a premium badge, and shows the view count.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.api.ServerConfig
import com.bumptech.glide.Glide
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel

import app.databinding.ImageItemBindingBase
import app.ui.click.DispatchClickListener
import app.category.PhotoAdapter


import androidx.paging.PagingDataAdapter
import com.belvarex.doorlock.screenlock.utils.ImageLoadUtil

/**
 * The paging adapter of the wallpaper grid; the one subclass, PhotoAdapter,
 * is what its cells and clicks cast it to.
 */
abstract class PhotoPagingAdapter : PagingDataAdapter<PhotoModel, PhotoViewHolder>(PhotoAdapter.diffCallback) {
    /**
     * Becomes true the first time setStateRestorationPolicy is called and is not reset anywhere in
     * this class.
     */
    var stateRestorationLocked = false

    /**
     * The premium wallpapers already unlocked (the ids kept in ImageLoadUtil.prefs): their cells
     * show no premium badge. Read at each bind, so an unlock shows on the next bind.
     */
    val unlockedIds: List<Int>
        get() = ImageLoadUtil.prefs.premiumIds()

    final override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        stateRestorationLocked = true
        super.setStateRestorationPolicy(strategy)
    }
    final override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int
    ) {
        // getItem returns null for a placeholder position whose page has not loaded yet. Such a
        // cell is left unchanged.
        val model = getItem(position)
        if (model != null) {
            val photoAdapter = holder.adapter as PhotoAdapter
            val binding = holder.binding
            if (binding is ImageItemBindingBase) {
                // The listener is replaced at every bind so that it carries the model now shown in
                // the cell. The 2 is passed through to DispatchClickListener unchanged.
                binding.root.setOnClickListener(DispatchClickListener(photoAdapter, model, 2))
            }
            if (binding is ImageItemBindingBase) {
                val context = binding.root.context
                Glide.with(context)
                    .load(ServerConfig.url("https://media.example") + model.thumbnail)
                    .placeholder(R.drawable.bgr_test)
                    .into(binding.imvPhoto)
                val imvPremium = binding.imvPremium
                // The badge shows only when premium is 1 and the id is not unlocked. For example,
                // premium 1 with id 7 and unlocked ids [3, 7] hides the badge.
                if (model.premium == 1 && !photoAdapter.unlockedIds.contains(model.id)) {
                    ViewUtils.visible(imvPremium)
                } else {
                    ViewUtils.gone(imvPremium)
                }
                // The view count is turned into text by string concatenation.
                binding.tvView.text = "" + model.view
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_photo_in_list, parent, false)
        return PhotoViewHolder(this@PhotoPagingAdapter, binding)
    }

}
