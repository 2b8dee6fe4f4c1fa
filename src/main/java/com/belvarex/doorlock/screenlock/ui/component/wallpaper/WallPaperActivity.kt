/*
 * Lists wallpaper categories in a horizontal row and the chosen category's wallpapers in a
 * three-column grid, and opens ApplyActivity for a tapped wallpaper. initView builds the network
 * dialog and both adapters and requests the categories. observeData reacts to connectivity and to
 * listCategory, keeping categoryList as a copy of the last successful result. A category tap
 * starts a paged collection into the grid, and a wallpaper tap launches ApplyActivity with that
 * item as an extra. dialogNetwork and the adapters are set in initView, so the observers and
 * listeners need initView to have run first.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.category.CategoryAdapter
import app.category.PhotoAdapter

import adloader.AdService

import app.wallpaper.adapter.BaseActivity

import com.facebook.appevents.ContextUtils
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ResultViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.viewmodel.CategoryViewModel
import com.belvarex.doorlock.screenlock.utils.NetworkMonitor

import app.ads2.RemoteFlags

import consent.ConsentHelper

import app.databinding.ActivityWallpapersBindingImpl

import app.dialog2.CallbackDialog
import app.viewmodel.AppViewModelFactory
import app.wallpaper.WallpaperLoadCollector
import androidx.lifecycle.lifecycleScope
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.CategoryModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.Serializable
import java.util.ArrayList

/**
 * Shows the categories in a horizontal list and wallpapers in a 3-column grid. The selected
 * category's wallpapers fill the grid; a wallpaper opens ApplyActivity.
 */
class WallPaperActivity : BaseActivity<ActivityWallpapersBindingImpl>() {

    private lateinit var categoryAdapter: CategoryAdapter
    var wallpaperAdapter: PhotoAdapter? = null
    private lateinit var dialogNetwork: CallbackDialog
    var networkChecked: Boolean = false

    val categoryViewModel: CategoryViewModel by viewModels { AppViewModelFactory }

    override fun getLayoutId(): Int = R.layout.activity_wallpapers

    companion object {
        const val defaultCode: Int = 0
    }

    /**
     * Copy of the last successful category list; the network observer refetches only while it is
     * empty.
     */
    private val categoryList = ArrayList<Any>()

    /**
     * The banner control layout goes in first, but when ads are not allowed the else branch
     * removes every child, including that layout, leaving the frame empty.
     */
    private fun initBanner() {
        binding.frBanner.run {
            removeAllViews()
            addView(
                LayoutInflater.from(this@WallPaperActivity).inflate(
                    R.layout.layout_banner_control,
                    binding.frBanner,
                    false
                )
            )
        }

        val frBanner = binding.frBanner
        val bannerEnabled = RemoteFlags.isBannerWallpaperEnabled()
        if (ConsentHelper.canShowAds(this) && bannerEnabled) {
            AdService.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000")
        } else {
            frBanner.removeAllViews()
        }
    }

    private val resultViewModel: ResultViewModel by viewModels { AppViewModelFactory }
    /**
     * Registered as a property because registerForActivityResult must be called before the
     * activity reaches STARTED; the returned result is ignored.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("Wall", "onCreate")
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("Wall", "onRestart")
    }
    override fun onStart() {
        super.onStart()
        Log.d("Wall", "onStart")
    }
    override fun onStop() {
        super.onStop()
        Log.d("Wall", "onStop")
    }

    override fun initView() {
        // The retry action reloads only the categories, not the grid.
        dialogNetwork = CallbackDialog(this, {
            categoryViewModel.getCategoryStock()
        }, 3)

        // Shows the dialog at once when offline; the network observer in observeData dismisses it
        // later.
        if (!ContextUtils.isNetworkAvailable(this)) {
            dialogNetwork.show()
        }
        categoryAdapter = CategoryAdapter(
            this,
            onItemClicks = {
                showCategory(it)
            }
        )

        binding.categoryList.run {
            layoutManager = LinearLayoutManager(this@WallPaperActivity, RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
        }

        wallpaperAdapter = PhotoAdapter()

        binding.wallpaperList.run {
            // Three columns, scrolling vertically.
            layoutManager = GridLayoutManager(this@WallPaperActivity, 3, GridLayoutManager.VERTICAL, false)
            adapter = wallpaperAdapter
        }

        categoryViewModel.getCategoryStock()
        categoryViewModel.getAllWallpaperRelated()

        initBanner()
    }

    override fun observeData() {
        NetworkMonitor(this@WallPaperActivity).observe(this@WallPaperActivity){ isAvailable ->
            if (isAvailable == true){
                dialogNetwork.dismiss()
                // For example, losing and regaining the network after a successful load leaves
                // categoryList filled, so no second request is made.
                if (categoryList.isEmpty()){
                    categoryViewModel.getCategoryStock()
                }
            }else{
                dialogNetwork.show()
            }
        }

        categoryViewModel.listCategory.observe(this@WallPaperActivity) {
            when (it) {
                is Resource.Error -> {
                    // Emptying the copy on error lets the next network restore trigger a fresh
                    // request.
                    categoryList.clear() // Clear cached categories
                    Log.e(WallPaperActivity::class.java.simpleName, "${it.message}")
                }

                is Resource.Loading -> {
                    // Update loading status
                }

                is Resource.Success -> {
                    categoryList.clear() // Clear cached categories
                    Log.d(WallPaperActivity::class.java.simpleName, "${it.data}")
                    // Null data leaves categoryList empty and the adapter showing its previous
                    // list.
                    if (it.data != null) {
                        categoryList.addAll(it.data)
                        categoryAdapter.submitList(it.data)
                    }
                }
            }
        }
    }

    private var categoryJob: Job? = null

    /**
     * Fills the grid with [category]'s wallpapers, page by page as it scrolls; the previous
     * category's pages stop loading.
     */
    private fun showCategory(category: CategoryModel) {
        // Cancelling the earlier job stops the previous category's pages from still arriving in
        // the grid after a new tap.
        categoryJob?.cancel()
        // lifecycleScope also cancels the collection when the activity is destroyed.
        categoryJob = lifecycleScope.launch {
            resultViewModel.getFullWallpaper(category.code).collect(WallpaperLoadCollector(this@WallPaperActivity))
        }
    }

    override fun setListeners() {
        // If wallpaperAdapter is still null here, no click callback is set and tapping a wallpaper
        // does nothing.
        wallpaperAdapter?.apply {
            callback = { item ->
                val intent = Intent(this@WallPaperActivity, ApplyActivity::class.java).apply {
                    // The key must match the one ApplyActivity reads; the cast throws
                    // ClassCastException if the item is not Serializable.
                    putExtra("INTENT_PUT_EXTRA_PHOTO_MODEL", item as Serializable)
                }
                activityLauncher.launch(intent)
            }
        }

        // The back icon closes the screen through a debounced click, so rapid taps call finish
        // only once per debounce window.
        ViewUtils.setDebouncedClickListener(binding.icBack) {
            finish()
        }
    }
}
