/*
 * Gates entry to MainActivity on microphone access. initData goes straight on when RECORD_AUDIO is
 * already granted, and otherwise hands off to PermissionHelper. checkPermission, bound to a View,
 * asks through EasyPermissions for RECORD_AUDIO, plus POST_NOTIFICATIONS on Android 13 and later.
 * The results come back through onRequestPermissionsResult into EasyPermissions. The activity also
 * registers as AdManager's main listener, so ad load and failure events clear or hide the frAds
 * container.
 */
package com.belvarex.doorlock.screenlock.ui.component.permision

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import app.ads2.AdEventListener
import app.ads2.AdManager
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import androidx.core.content.ContextCompat
import app.databinding.FrameContainerBinding
import helper.PermissionHelper
import timber.log.Timber
import pub.devrel.easypermissions.EasyPermissions

class PermissionActivity : BaseActivity<FrameContainerBinding>(), AdEventListener {
    override val layoutResId: Int = R.layout.activity_permission

    override fun setupViews() {

    }

    override fun initData() {
        // Unlike checkPermission, this checks only RECORD_AUDIO, on every API level.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK starts MainActivity as the root of a fresh task and
                // drops this activity, so Back does not return here.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("key_tracking_screen_from", "PermissionActivity")
            })
        } else {
            PermissionHelper.requestPermission(this)
        }
        // This runs on each initData whether or not the permission was granted, so onAdLoaded and
        // onAdFailed reach this activity.
        AdManager.mainListener = this
        resetAdsContainer()
    }

    fun resetAdsContainer() {
        // This only empties the container; nothing is added back here, also when reached from
        // onAdLoaded.
        binding.frAds.removeAllViews()
        Timber.d("nativeLanguage " + AdManager.nativeLanguage)
    }

    override fun onAdFailed() {
        ViewUtils.gone(binding.frAds)
    }

    override fun onAdLoaded() {
        resetAdsContainer()
    }

    fun checkPermission(@Suppress("unused") view: View) {
        // POST_NOTIFICATIONS exists from API 33 (TIRAMISU), so older devices ask for the
        // microphone alone.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            )
        }

        // All listed permissions must be held; if any one is missing, the whole set is requested.
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("key_tracking_screen_from", "PermissionActivity")
            })
            return
        }

        // The rationale text and request code 6868 go to EasyPermissions, and the result comes
        // back through onRequestPermissionsResult.
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.txt_request_record_permission),
            6868,
            *permissions
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Called after super so EasyPermissions gets the same grant results as the framework.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
    }
}
