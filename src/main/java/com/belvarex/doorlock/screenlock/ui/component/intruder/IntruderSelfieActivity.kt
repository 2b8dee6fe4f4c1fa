/*
 * Settings screen for the intruder selfie feature. It combines a switch stored as
 * "SETTINGS_INTRUDER_SELFIE", a count stored as "COUNT_INTRUDER_SELFIE" (default 3) and a
 * flex-wrapped grid of saved photos. IntruderViewModel holds the data: it loads photos on its
 * bgScope, changes the count and deletes photos. It exposes selfies and count as observed values
 * that this activity mirrors into the list, the empty view and tvCount. Loading is gated by the
 * CAMERA permission, and EasyPermissions routes the answer back to onPermissionsGranted or
 * onPermissionsDenied. Both settings are written back to preferences in onPause and onDestroy.
 */
package com.belvarex.doorlock.screenlock.ui.component.intruder

import adloader.AdService
import app.ads2.RemoteFlags
import analytics.EventTracker
import android.Manifest
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.IntruderSelfieBaseBinding
import app.dialog2.ConfigurableDialog
import app.dialog2.DeleteMediaDialog
import app.dialog.SettingsDialogListener
import app.intruder2.IntruderAdapter
import java.io.File
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import network.NetworkUtils
import intruder.IntruderViewModel
import storage.StoragePaths

class IntruderSelfieActivity : BaseActivity<IntruderSelfieBaseBinding>(), EasyPermissions.PermissionCallbacks {

    private val viewModel: IntruderViewModel by viewModels()
    var adapter: IntruderAdapter? = null

    /** The picture opened from the gallery, shown over the list in fl_view_image_intruder. */
    private val viewer by lazy { IntruderImageViewer(this, binding.flViewImageIntruder) }

    /**
     * Holds 3 until setupViews reads preferences, then follows the view model's count once
     * observed.
     */
    var intruderCount: Int = 3
    /**
     * Updated by the switch listener and saved in onDestroy; onPause saves the switch's checked
     * state directly instead.
     */
    var settingEnabled: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_intruder_selfie
    }

    override fun onDestroy() {
        PrefHelper.putInt("COUNT_INTRUDER_SELFIE", intruderCount)
        PrefHelper.putBoolean("SETTINGS_INTRUDER_SELFIE", settingEnabled)
        super.onDestroy()
    }

    /**
     * Saving on pause as well keeps preferences current when the activity is stopped and never
     * destroyed.
     */
    override fun onPause() {
        super.onPause()
        PrefHelper.putInt("COUNT_INTRUDER_SELFIE", intruderCount)
        PrefHelper.putBoolean("SETTINGS_INTRUDER_SELFIE", binding.switchIntruderSelfie.isChecked)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are handed to EasyPermissions together with this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun setupViews() {
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        // A tap on a photo opens it whole over the list.
        adapter = IntruderAdapter { photo, _ -> viewer.show(photo) }
        binding.rvSelfie.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            setAdapter(this@IntruderSelfieActivity.adapter)
        }
        val frAdsBanner = binding.frBanner
        // Clearing first keeps a single banner layout. It is removed again when offline or when
        // banners are disabled remotely.
        frAdsBanner.removeAllViews()
        val viewBanner = LayoutInflater.from(this).inflate(R.layout.layout_banner_control, frAdsBanner, false)
        frAdsBanner.addView(viewBanner)
        val isAdsAvailable: Boolean = RemoteFlags.isBannerAllEnabled()
        if (NetworkUtils.isNetworkConnected(this) && isAdsAvailable) {
            AdService.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID")
        } else {
            frAdsBanner.removeAllViews()
        }

        intruderCount = PrefHelper.getInt("COUNT_INTRUDER_SELFIE", 3)
        settingEnabled = PrefHelper.getBoolean("SETTINGS_INTRUDER_SELFIE", false)

        binding.tvCount.setText(intruderCount.toString())
        // The count fills the format string as text, for example 3 becomes "3". This text is set
        // once here and is not refreshed when the count observer updates tvCount.
        binding.tvContent.setText(String.format(resources.getString(R.string.text_intruder_selfie_format), intruderCount.toString()))
        // Set before the listener below is attached, so restoring the saved state does not request
        // the camera.
        binding.switchIntruderSelfie.setChecked(settingEnabled)
        if (settingEnabled) {
            enableControls()
        } else {
            disableControls()
        }

        binding.switchIntruderSelfie.setOnCheckedChangeListener { _, isChecked ->
            settingEnabled = isChecked
            if (isChecked) {
                // The picture needs the camera: without it, EasyPermissions asks (request code 101;
                // a refusal comes back in onPermissionsDenied, which turns the switch off again).
                if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera_intruder), 101, Manifest.permission.CAMERA)
                }
                // Controls are enabled at once, before the permission answer; a denial disables
                // them again in showSettingsDialogIfDenied.
                enableControls()
            } else {
                disableControls()
            }
        }

        // Folder creation and loading happen only when the CAMERA permission is held; loading
        // runs on the view model's bgScope, not here.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            val selfieFolderPath = StoragePaths.getRootPath(this) + "/IntruderSelfie/"
            val file = File(selfieFolderPath)
            if (!file.exists()) {
                // mkdirs also creates missing parent folders; its result is ignored, and loading
                // still starts.
                file.mkdirs()
            }
            viewModel.bgScope.launch { viewModel.loadSelfies() }
        }

        // The flag is cleared right after show(), so this dialog appears on first open only, even
        // if it is dismissed.
        if (PrefHelper.getBoolean("IS_FIRST_OPEN_INTRUDER", true)) {
            ConfigurableDialog(this, 2).show()
            PrefHelper.putBoolean("IS_FIRST_OPEN_INTRUDER", false)
        }
    }

    override fun observeData() {
        viewModel.selfies.observe(this) { selfies ->
            adapter?.submitList(selfies)
            // Each new list replaces the adapter's contents; llEmpty is shown only for an empty
            // list.
            if (selfies.isEmpty()) ViewUtils.visible(binding.llEmpty) else ViewUtils.gone(binding.llEmpty)
        }
        viewModel.count.observe(this) {
            // onPause and onDestroy save intruderCount, so it follows the count shown.
            intruderCount = it
            binding.tvCount.setText(it.toString())
        }
    }


    override fun bindListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // These buttons only ask the view model; the number on screen changes through the count
        // observer.
        binding.ivPlus.setOnClickListener { viewModel.increaseCount() }
        binding.ivMinus.setOnClickListener { viewModel.decreaseCount() }
        // With a picture open, Delete asks and then deletes that one; otherwise it deletes them all.
        ViewUtils.setDebouncedClickListener(binding.tvDelete) {
            viewer.photo?.let { photo -> DeleteMediaDialog(this) { viewModel.deleteSelfie(photo); viewer.close() }.show() } ?: viewModel.deleteSelfies()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Loads on any grant whatever the requestCode, but the folder creation in setupViews is
        // not repeated here.
        viewModel.bgScope.launch { viewModel.loadSelfies() }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        showSettingsDialogIfDenied(perms)
    }

    fun disableControls() {
        // Only the icon and the plus and minus buttons are locked and tinted; the switch itself
        // stays usable.
        binding.iconIntruder.setClickable(false)
        binding.ivMinus.setClickable(false)
        binding.ivPlus.setClickable(false)
        binding.iconIntruder.setColorFilter(resources.getColor(R.color.disable_color))
        binding.ivMinus.setColorFilter(resources.getColor(R.color.disable_color))
        binding.ivPlus.setColorFilter(resources.getColor(R.color.disable_color))
    }

    fun enableControls() {
        // Every enable sends this event, including when setupViews restores a saved on state.
        EventTracker.trackEvent("Intruder Selfie_Click_On")
        binding.iconIntruder.setClickable(true)
        binding.ivMinus.setClickable(true)
        binding.ivPlus.setClickable(true)
        binding.iconIntruder.setColorFilter(resources.getColor(R.color.main_brown))
        binding.ivMinus.setColorFilter(resources.getColor(R.color.main_brown))
        binding.ivPlus.setColorFilter(resources.getColor(R.color.main_brown))
    }

    fun showSettingsDialogIfDenied(perms: List<String>) {
        disableControls()
        // Turning the switch off here runs its listener, which sets settingEnabled to false.
        binding.switchIntruderSelfie.setChecked(false)
        // A permission counts as permanently denied once no rationale may be shown for it
        val isPermissionPermanentlyDenied = perms.any { !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, it) }
        if (isPermissionPermanentlyDenied) {
            // The request code is passed through unchanged; the same listener object handles both
            // buttons.
            val settingsDialog = SettingsDialogListener(
                this,
                AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE,
                getString(R.string.title_settings_dialog),
                getString(R.string.rationale_ask_again),
                getString(android.R.string.ok),
                getString(android.R.string.cancel)
            )
            // Theme 0 means the context's default alert dialog theme. The dialog is not
            // cancelable, so the user must pick a button.
            val builder = AlertDialog.Builder(settingsDialog.context, 0)
                .setCancelable(false)
                .setTitle(settingsDialog.title)
                .setMessage(settingsDialog.message)
                .setPositiveButton(settingsDialog.positiveLabel, settingsDialog)
                .setNegativeButton(settingsDialog.negativeLabel, settingsDialog)
            val dialog = builder.create()
            dialog.show()
            // Assigned only after show(), so settingsDialog.dialog stays unset until the dialog is on
            // screen.
            settingsDialog.dialog = dialog
        }
    }
}
