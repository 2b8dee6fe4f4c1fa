package com.belvarex.doorlock.screenlock.ui.component.wallpaper

import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast

import androidx.activity.viewModels

import adloader.AdService

import app.wallpaper.adapter.BaseActivity

import app.wallpaper.dialog.SetWallpaperDialog

import com.bumptech.glide.Glide
import com.facebook.appevents.ContextUtils
import com.facebook.login.LoadingDialog
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.ApplyViewModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel
import com.belvarex.doorlock.screenlock.utils.DownloadListener
import com.belvarex.doorlock.screenlock.utils.ImageLoadUtil
import com.belvarex.doorlock.screenlock.utils.NetworkMonitor
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request

import app.ads2.AdManager
import app.ads2.RemoteFlags
import app.api.ServerConfig

import consent.ConsentHelper

import app.databinding.WallpaperBindingImpl

import app.dialog2.CallbackDialog
import app.dialog2.VipThemeDialog
import app.dialog2.ConfigurableDialog

import java.io.File

import app.wallpaper.WallpaperTarget

import timber.log.Timber

import app.lock.MultiCountDownTimer
import app.viewmodel.AppViewModelFactory
import app.wallpaper.WallpaperClickListener

import analytics.EventTracker

/**
 * Activity for previewing and applying wallpaper selected from the WallPaperActivity.
 * It handles the download of wallpaper from a URL and sets it to the device's wallpaper.
 */
class ApplyActivity : BaseActivity<WallpaperBindingImpl>() {

    var photoModel: PhotoModel? = null
    lateinit var downloadDialog: LoadingDialog
    lateinit var dialogNetwork: CallbackDialog
    lateinit var bottomSheetSetWallpaper: SetWallpaperDialog
    private val logTag = ApplyActivity::class.java.name
    private val viewModel: ApplyViewModel by viewModels { AppViewModelFactory }
    private var countDownTimer: MultiCountDownTimer? = null

    /** The log tag, as WallpaperTarget reads it. */
    val tag: String
        get() = logTag

    /**
     * Codes passed from the set-wallpaper sheet to onSetWallpaperAction; an unmatched code logs
     * the click event and does nothing else.
     */
    companion object {
        const val defaultCode: Int = 0
        const val MAIN_CODE: Int = 111
        const val LOCK_CODE: Int = 222
        const val BOTH_CODE: Int = 333

        @JvmStatic
        fun onSetWallpaperAction(code: Int, activity: ApplyActivity) {
            EventTracker.trackEvent("Wallpaper_Click_SetWallpaper")
            when (code) {
                MAIN_CODE -> activity.setMainScreenWallpaper()
                LOCK_CODE -> activity.setLockScreenWallpaper()
                BOTH_CODE -> activity.setBothScreensWallpaper()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_apply

    override fun initView() {
        Log.d(logTag, "initView")
        val frBanner = binding.frBanner
        val bannerEnabled = RemoteFlags.isBannerWallpaperEnabled()
        if (ConsentHelper.canShowAds(this) && bannerEnabled) {
            AdService.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000")
        } else {
            frBanner.removeAllViews()
        }
        ConfigurableDialog(this, 3)
        dialogNetwork = CallbackDialog(this, {
            loadPreview(photoModel)
        }, 3)
        // When ContextUtils.isNetworkAvailable fails the network dialog shows at once; its retry reloads the preview.
        if (!ContextUtils.isNetworkAvailable(this)) {
            dialogNetwork.show()
        }
        initSetWallpaperDialog()
        // API 33 has a typed getSerializableExtra; older versions read the extra untyped and cast
        // it. A missing extra gives null, and loadPreview then draws nothing.
        photoModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("INTENT_PUT_EXTRA_PHOTO_MODEL", PhotoModel::class.java)
        } else {
            intent.extras?.getSerializable("INTENT_PUT_EXTRA_PHOTO_MODEL") as PhotoModel?
        }
        downloadDialog = LoadingDialog(this)
        loadPreview(photoModel)
    }

    override fun observeData() {
        Log.d("~~~~~~", "observerData: ${photoModel?.tags}")
        photoModel?.tags?.split(",")
        // A null availability counts as offline, which clears the banner and shows the network
        // dialog.
        NetworkMonitor(this).observe(this@ApplyActivity) { isAvailable ->
            if (isAvailable == true) {
                dialogNetwork.dismiss()
            } else {
                binding.frBanner.removeAllViews()
                dialogNetwork.show()
            }
        }
    }

    override fun setListeners() {
        with(binding) {
            setWallpaperLayout.setOnClickListener(WallpaperClickListener(this@ApplyActivity, 0))
            // Set opens the sheet (each of its choices downloads the photo first when needed);
            // Share sends the photo's link, and back closes the screen with RESULT_OK.
            shareLayout.setOnClickListener(WallpaperClickListener(this@ApplyActivity, 1))
            backButton.setOnClickListener(WallpaperClickListener(this@ApplyActivity, 2))
        }
    }

    /**
     * Set on a premium wallpaper whose id is not in LIST_ID_PREMIUM: VipThemeDialog asks first, and
     * its accept runs the rewarded ad. The reward stores the id and opens the set-wallpaper sheet; no
     * ad tells the user and leaves the wallpaper unset. Returns false when there is nothing to unlock.
     */
    fun askToUnlock(): Boolean {
        val model = photoModel ?: return false
        if (model.premium != 1 || viewModel.checkInPremiumList(model.id)) return false
        VipThemeDialog(this, {
            AdManager.showRewardedAd(this, {
                viewModel.addIdWallpaperPremium(model.id)
                bottomSheetSetWallpaper.show()
            }, {
                Toast.makeText(this, R.string.have_error, Toast.LENGTH_SHORT).show()
            })
        }, {}).show()
        return true
    }

    fun loadPreview(model: PhotoModel?) {
        if (model != null) {

            if (model.path.contains("/storage/emulated/0/Pictures/Wallpaper_4k_Image")) {
                ImageLoadUtil.loadImage(
                    binding.progressBar,
                    binding.imvWallpaper,
                    model.path
                )
            } else {
                ImageLoadUtil.loadImage(
                    binding.progressBar,
                    binding.imvWallpaper,
                    "${ServerConfig.url("https://wallpapers.example")}${model.path}"
                )
            }
        }

    }

    private fun initSetWallpaperDialog() {
        bottomSheetSetWallpaper = SetWallpaperDialog(this,
            onClickMain = {
                onSetWallpaperAction(MAIN_CODE, this)
            },
            onClickLock = {
                onSetWallpaperAction(LOCK_CODE, this)
            },
            onClickSetBoth = {
                onSetWallpaperAction(BOTH_CODE, this)
            })
    }

    /**
     * Downloads the current photo, then runs the follow-up picked by action (1 main screen, 2 lock
     * screen, 3 both). These numbers are separate from the sheet codes 111/222/333. Does nothing
     * when photoModel is null.
     */
    private fun downloadWallpaper(action: Int) {
        Timber.d("Download : ${photoModel?.path}")
        photoModel?.let { model ->
            // Get the file name and path
            val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Wallpaper_4k_Image"

            val folder = File(folderPath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val filePath = "$folderPath${ImageLoadUtil.getFileName(model.path)}"

            val downloadedFile = File(filePath)
            // An existing file is not downloaded again; the set-wallpaper sheet opens instead.
            if (downloadedFile.exists()) {
                bottomSheetSetWallpaper.show()
            } else {
                // The progress dialog and timer start before enqueueing; the listener's last
                // callback dismisses the dialog.
                downloadDialog.show()
                restartTimer()
                val url = "${ServerConfig.url("https://wallpapers.example")}${model.path}"
                val fileName = ImageLoadUtil.getFileName(model.path)

                // Create a new FetchConfiguration object and set the necessary configuration options
                val fetchConfiguration = FetchConfiguration.Builder(applicationContext)
                    .setDownloadConcurrentLimit(3)
                    .setNamespace("LibGlobalFetchLib")
                    .build()
                val fetch = Fetch.getInstance(fetchConfiguration)

                // Every type goes to the wallpaper folder, where isWallpaperDownloaded and the
                // follow-ups below look for the file
                val destinationFile = File(getWallpaperFolderPath(), fileName)

                // Create a new request object and enqueue the request
                val request = Request(url, destinationFile.path)
                fetch.enqueue(request, {
                    // Download request has been successfully enqueued
                }, { error ->
                    // An error occurred while enqueueing the download request
                })
                // The first callback re-enters the main, lock or both-screens setter, and each
                // checks isWallpaperDownloaded again before loading the file.
                fetch.addListener(DownloadListener(
                    {
                        when (action) {
                            1 -> setMainScreenWallpaper()
                            2 -> setLockScreenWallpaper()
                            3 -> setBothScreensWallpaper()
                        }
                    },
                    fetch,
                    { downloadDialog.dismiss() }
                ))
            }
        }
    }

    fun setBothScreensWallpaper() {
        if (isWallpaperDownloaded()) {
            // No Glide load starts once the activity is finishing, because the target and the
            // progress dialog are tied to it.
            if (!isFinishing) {
                // The !! holds because isWallpaperDownloaded returns true only when photoModel is
                // non-null.
                Log.d(logTag, "Set : ---" + ImageLoadUtil.getFileName(photoModel!!.path))
                downloadDialog.show()
                restartTimer()
                // Mode 1 of WallpaperTarget; setLockScreenWallpaper passes 2 and
                // setMainScreenWallpaper passes defaultCode (0).
                Glide.with(this)
                    .asBitmap()
                    .load(
                        File(
                            getWallpaperFolderPath(),
                            ImageLoadUtil.getFileName(photoModel!!.path)
                        )
                    )
                    .into(WallpaperTarget(this, 1))
            }
        } else {
            downloadWallpaper(3)
        }
    }

    fun setLockScreenWallpaper() {
        if (isWallpaperDownloaded()) {
            if (!isFinishing) {
                downloadDialog.show()
                restartTimer()
                Glide.with(this)
                    .asBitmap()
                    .load(
                        File(
                            getWallpaperFolderPath(),
                            ImageLoadUtil.getFileName(photoModel!!.path)
                        )
                    )
                    .into(WallpaperTarget(this, 2))
            }
        } else {
            downloadWallpaper(2)
        }
    }

    fun setMainScreenWallpaper() {
        if (isWallpaperDownloaded()) {
            if (!isFinishing) {
                downloadDialog.show()
                restartTimer()
                Glide.with(this)
                    .asBitmap()
                    .load(
                        File(
                            getWallpaperFolderPath(),
                            ImageLoadUtil.getFileName(photoModel!!.path)
                        )
                    )
                    .into(WallpaperTarget(this, defaultCode))
            }
        } else {
            downloadWallpaper(1)
        }
    }

    /**
     * Returns false when photoModel is null. It also creates the wallpaper folder if that folder
     * is missing.
     */
    private fun isWallpaperDownloaded(): Boolean {
        photoModel?.let { model ->

            val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Wallpaper_4k_Image"
            val destinationDirectory = File(folderPath)
            if (!destinationDirectory.exists()) {
                destinationDirectory.mkdirs()
            }

            return File(folderPath, ImageLoadUtil.getFileName(model.path)).exists()
        }
        return false
    }

    // Returns the wallpaper folder path, creating the folder if it is missing
    private fun getWallpaperFolderPath(): String {
        val folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Wallpaper_4k_Image"
        val folder = File(folderPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folderPath
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    // Hàm khởi tạo CountDownTimer trong Activity của bạn
    private fun restartTimer() {
        countDownTimer?.cancel() // Hủy bỏ CountDownTimer hiện tại nếu có
        countDownTimer = MultiCountDownTimer(this)
        countDownTimer?.start()
    }


}
