package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import app.api.ServerConfig
import com.bumptech.glide.Glide
import com.facebook.internal.i_2
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel

import app.databinding.ImageItemBindingBase
import app.ui.click.DispatchClickListener
import app.wallpaper.photo.PhotoAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import n1.j_2
import n1.r3_2
import n1.s3_2

/**
 * Abstract, but the init block casts this to PhotoAdapter, so any subclass that is not a
 * PhotoAdapter throws ClassCastException on construction.
 */
abstract class PhotoPagingAdapter : RecyclerView.Adapter<PhotoViewHolder>() {
    val asyncDiffer =
        j_2(AdapterListUpdateCallback(this), Dispatchers.Main, Dispatchers.Default)

    val loadStateFlow: Flow<*> get() = asyncDiffer.i
    val loadStateSharedFlow: SharedFlow<*> get() = asyncDiffer.j
    var stateRestorationLocked = false
    init {
        val photoAdapter = this as PhotoAdapter
        // Set through super so that this policy is not marked as chosen by the caller
        super.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
        registerAdapterDataObserver(r3_2(photoAdapter))
        val surfaceUpdater = s3_2(photoAdapter)
        val loadStates = asyncDiffer.g.e
        loadStates.a.add(surfaceUpdater)
        // Deliver the current load states to the new listener right away
        val currentLoadStates = loadStates.b.value
        if (currentLoadStates != null) {
            surfaceUpdater.invoke(currentLoadStates)
        }
    }
    /**
     * Stable ids are rejected outright, and getItemId always answers NO_ID.
     */
    final override fun setHasStableIds(hasStableIds: Boolean) {
        throw UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.")
    }
    final override fun getItemId(position: Int): Long = RecyclerView.NO_ID.toLong()

    final override fun getItemCount(): Int = asyncDiffer.g.d.d()
    /**
     * Only calls through this override set stateRestorationLocked; the init block goes through
     * super, so the flag stays false until a caller picks a policy.
     */
    final override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        stateRestorationLocked = true
        super.setStateRestorationPolicy(strategy)
    }
    final override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int
    ) {
        // The differ is flagged while the item is read
        val item = try {
            // The flag is cleared in finally, so it is reset even if reading the item throws.
            asyncDiffer.f = true
            asyncDiffer.g.b(position)
        } finally {
            asyncDiffer.f = false
        }
        // A null item does nothing, so the holder keeps whatever it showed before.
        if (item != null) {
            val photoAdapter = holder.adapter as PhotoAdapter
            val binding = holder.binding
            val model = item as PhotoModel
            if (binding is ImageItemBindingBase) {
                // The listener is replaced on every bind so a recycled view dispatches its current
                // model.
                binding.root.setOnClickListener(DispatchClickListener(photoAdapter, model, 2))
            }
            if (binding is ImageItemBindingBase) {
                val context = binding.root.context
                Glide.with(context)
                    .load(ServerConfig.url("https://media.example") + model.thumbnail)
                    .f(R.drawable.bgr_test)
                    .into(binding.imvPhoto)
                val imvPremium = binding.imvPremium
                // The first branch is taken only for premium == 1 items whose id is not in
                // unlockedIds; any other value takes the else branch.
                if (model.premium == 1 && !photoAdapter.unlockedIds.contains(model.id)) {
                    i_2.l(imvPremium)
                } else {
                    i_2.g(imvPremium)
                }
                // Prefixing "" hands setText a CharSequence rather than a number.
                binding.tvView.text = "" + model.view
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_photo_in_list, parent, false)
        return PhotoViewHolder(this@PhotoPagingAdapter, binding)
    }

}
