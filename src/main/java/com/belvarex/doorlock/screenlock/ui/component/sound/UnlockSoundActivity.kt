/*
 * Shows the stored unlock sounds in a list, marks the saved choice, and shows a banner only when
 * there is a network and RemoteFlags.isSoundBannerEnabled is on. Apply and back go to
 * UnlockSoundClickAction with codes 0 and 1, and item taps go through
 * DispatchLambda.soundModelConsumer.
 */
package com.belvarex.doorlock.screenlock.ui.component.sound

import android.view.LayoutInflater
import app.ads2.RemoteFlags
import adloader.AdService
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.ListScreenBindingBase
import app.lambdas.DispatchLambda
import network.NetworkUtils
import sound.SoundAdapter
import sound.UnlockSoundClickAction

class UnlockSoundActivity : BaseActivity<ListScreenBindingBase>() {
    override fun getLayoutId(): Int = R.layout.activity_unlock_sound

    override fun setupViews() {
        binding.frBanner.removeAllViews()
        val adLayout = LayoutInflater.from(this)
            .inflate(R.layout.layout_banner_control, binding.frBanner, false)
        binding.frBanner.addView(adLayout)
        val bannerEnabled = RemoteFlags.isSoundBannerEnabled()
        if (NetworkUtils.isNetworkAvailable(this) && bannerEnabled) {
            AdService.getInstance().loadBanner(this, "YOUR_SOUND_BANNER_AD_UNIT_ID")
        } else {
            binding.frBanner.removeAllViews()
        }
        ViewUtils.setDebouncedClickListener(binding.tvApply, UnlockSoundClickAction(this, 0))
        ViewUtils.setDebouncedClickListener(binding.icBack, UnlockSoundClickAction(this, 1))
        val adapter = SoundAdapter { DispatchLambda.soundModelConsumer(it) }
        binding.list.adapter = adapter
        val newData = PrefHelper.getList()
        // Clearing first makes items match the stored list exactly rather than appending to it.
        adapter.items.clear()
        adapter.items.addAll(newData)
        // This is the first item whose isSelect is true; false and null do not match. For [false,
        // null, true] it is 2, and with no match it is -1.
        adapter.selectedPosition = newData.indexOfFirst { it.isSelect == true }
        adapter.notifyDataSetChanged()
    }
}
