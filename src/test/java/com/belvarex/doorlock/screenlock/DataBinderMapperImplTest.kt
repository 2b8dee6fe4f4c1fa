/*
 * Checks the generated data binding mapper against a hand-written table. Every layout it maps must
 * inflate to the expected binding class, and each named member must be the very view or included
 * binding found in the inflated tree. A view whose tag names the wrong layout, or has no tag, must
 * be refused. The table is parsed once into a map from layout name to row, and id and read resolve
 * names by reflection, so an entry refers to generated members only through its text.
 */
package com.belvarex.doorlock.screenlock

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the manifest's application class, and whatever its start-up does, out
 * of these inflations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    /**
     * Layouts are inflated under the app theme so the theme attributes they use resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Each layout the mapper maps, the binding class it gives, and the binding's named views: `name` is the view
     * of the id `name` or its snake case, `name=id` of that id (`.` the root), `name@layout` the binding of
     * that included layout.
     */
    private val table = """
        activity_apply WallpaperBindingImpl frBanner backButton=ic_back imvWallpaper setWallpaperLayout=layout_set_wallpaper shareLayout=layout_share progressBar
        activity_dot_password PassLockBinding frAds icBack=ic_back seekBarPass1=sbPass1 seekBarPass2=sbPass2 seekBarPass3=sbPass3 seekBarPass4=sbPass4 includedShimmer@ads_shimmer_native_large tvConfirm=tv_confirm tvProduce tvReset tvToast=tv_toast
        activity_empty EmptyConstraintBinding rootLayout
        activity_finger_print ActivityFingerPrintBindingImpl frAds icBack adsShimmerLayout@ads_shimmer_native_small tvDisable tvEnable
        activity_intruder_selfie IntruderSelfieBinding flViewImageIntruder frBanner iconIntruder ivBack ivMinus ivPlus loadingLayout@layout_loading llEmpty rvSelfie switchIntruderSelfie tvContent tvCount tvDelete
        activity_language LanguageBinding frAds ivDone list=rcl_language rootLayout=relay_ads adsShimmer@ads_shimmer_native_large adContainer=fr_ads shimmerLayout@ads_shimmer_native_large
        activity_lock PasswordLockBinding
        activity_lock_option LockTypeBinding frAds icBack layoutDotlock layoutPatternLock layoutPinLock adsBinding@ads_shimmer_native_large dotTick=tick_dot patternTick=tick_pattern pinTick=tick_pin shimmerInclude@ads_shimmer_native_large
        activity_main SettingsBinding frAds frBanner icIntruder icSetting layoutDoorTheme layoutEnableLock layoutFinger layoutSetPassword layoutZipper layoutUnlockSound layoutWallPaper adsBinding@ads_shimmer_native_large enableSwitch=switch_enable enableText=tv_enable setPasswordText=tv_set_password enableLockLayout=layout_enable_lock
        activity_on_boarding_2 IntroPagerBinding introPager=vpg_intro
        activity_onboarding OnboardingBinding frAds adsShimmer@shimmer_ads_small pageTitleText=tv_get_start firstIcon=view_1 secondIcon=view_2 thirdIcon=view_3 fourthIcon=view_4 pager=view_pager2
        activity_pattern_password PatternLockFragmentBinding frAds icBack patternLockView scrollContent=scrollView adSection@ads_shimmer_native_large titleText=tv_produce tvReset actionText=tv_toast tvProduce=tv_produce
        activity_permission ActivityPermissionBinding frameTop frAds shimmerBinding@ads_shimmer_native_permission
        activity_pin_password PinLockBindingImpl frAds icBack indicatorDots pinLockView adsLayout@ads_shimmer_native_large tvReset titleText=tv_title resetText=tv_reset
        activity_question ResetQuestionBinding inputText=edt_answer frBanner icBack typeSpinner=spinner_question tvDone
        activity_screen_lock PatternPinLockBinding frAds icBack indicatorDots layoutDots patternLockView pinLockView seekBar1=sbPass1 seekBar2=sbPass2 seekBar3=sbPass3 seekBar4=sbPass4 scrollView includedShimmer@ads_shimmer_native_large titleText=title tvConfirm toastText=tv_toast
        activity_setting ActivitySettingsMenuBinding frBanner icBack layoutLanguage layoutMoreApp layoutRateApp
        activity_splash SplashBinding frBanner
        activity_theme DoorLockBinding frBanner icBack rvList=rcv_door_lock
        activity_unlock_sound SoundListBinding frBanner icBack list=rcv_sound tvApply
        activity_wallpapers ActivityWallpapersBindingImpl frBanner icBack lotteViewLoading categoryList=rcv_category wallpaperList=rcv_wallpaper
        activity_zipper BackgroundPickerBinding bannerFrame=fr_banner backIcon=ic_back backgroundList=rcv_bg_door
        ads_shimmer_native_home NativeAdBinding shimmerContainer=shimmer_native_home
        ads_shimmer_native_large NativeAdSmallBinding shimmerContainer=shimmer_native_large shimmerNativeLarge=shimmer_native_large shimmer=shimmer_native_large shimmerFrame=shimmer_native_large
        ads_shimmer_native_permission AdsShimmerNativePermissionBinding shimmerAd=.
        ads_shimmer_native_small AdsShimmerNativeSmallBinding shimmerFrame=shimmer_native_large shimmerNativeLarge=shimmer_native_large
        bottom_sheet_set_wallpaper ScreenChoiceBindingImpl layoutBothScreen layoutLockScreen layoutMainScreen rootLayout
        dialog_delete_media DeleteConfirmBinding tvCancel=tv_cancel tvDelete=tv_delete
        dialog_enable_search SplashLogoBinding
        dialog_info LicenseInfoBinding imageView=imv_info textView=tv_license
        dialog_instruct_intruder GotItBinding icGotIt
        dialog_loading_2 LoadingBinding
        dialog_no_finger DialogTitleBinding tvClose
        dialog_no_network RetryBinding container title=tv_title content=tv_content retryButton=tv_re_try
        dialog_question SecurityQuestionBinding root=. answerInput=tv_answer tvCancel tvDone tvIncorrect tvQuestion
        dialog_rate_app RatingDialogBinding later ratingBar=simpleRatingBar
        dialog_request_permission PermissionItemBinding tvOpenSetting
        dialog_show_vip_theme DialogShowVipThemeBindingImpl tvAccept tvLater
        dialog_warning_lock_system CancelTurnBinding tvCancel tvTurn
        fragment_on_boarding_new FragmentOnBoardingNewBinding frameContainer adsShimmer@ads_shimmer_native_large ivIcon relayContainer tvTitle tvCancel tvProduce icFirst icSecond icThird icFourth
        fragment_onboarding_ad AdBindingImpl adFrame=fr_ads
        item_category CategoryItemBinding firstIcon=img_filter secondIcon=imv_category imvCheck captionText=tv_category
        item_intruder IntruderItemBinding ivIntruder timeText=tv_time
        item_intruder_header HeaderTitleBinding tvHeader
        item_language LanguageItemBinding checkboxLanguage imgLanguage tvTitleLanguage
        item_on_boarding GuideItemBinding ivIcon=img_guide tvSubtitle=tv_sub_text tvTitle
        item_photo_in_list VideoItemBinding imvPhoto=imv imvPremium tvView=tv_count_download
        item_theme ThemeItemBinding filter themeImage=img_theme layoutRoot=. layoutTick
        item_unlock_sound ItemUnlockSoundBindingImpl icPlay imgOverlaySelect constraintLayout nameText=tv_name
        layout_let_start IntroTextBinding startText=tv_start
        layout_loading ContainerLinearBinding
        layout_notification_foreground AppIconBinding
        layout_screen_lock ScreenLockFullBinding ivLogo=bg_door gradientView ivHome=hide_lock icDoorHand ivFinger=ic_finger indicatorDots layoutDots layoutLock dialogQuestion@dialog_question layoutActionLock layoutSwipeUp layoutUiLock layoutRoot patternLockView pinLockView sbPass1 sbPass2 sbPass3 sbPass4 tvConfirm tvForgotPassword tvSwipe=tv_swpie tvToast zipperView layoutQuestion@dialog_question
        layout_setting_finger ToolbarBindingImpl frBanner icBack icGoSetting
        layout_theme_detail SetDoorScreenBinding frAds icBack icHome icTick editButton=img_preview layoutSetDoor adsLayout@ads_shimmer_native_large titleText=tv_set_door
        layout_zipper_detail SetDoorLayoutBinding frAds=fr_ads icBack icHome icTick imgPreview layoutButtons=layout_set_door includedShimmer@ads_shimmer_native_large titleText=tv_set_door
        shimmer_ads_small AdsNativeBinding shimmerFrameLayout
    """.trimIndent().lines().associate { it.substringBefore(' ') to it.split(' ').drop(1) }

    /**
     * Reads the static int field of that name on R.id or, when a second class is given, on
     * R.layout; a missing name gives 0 instead of throwing.
     */
    private fun id(name: String, type: Class<*> = R.id::class.java) = runCatching { type.getField(name).getInt(null) }.getOrDefault(0)

    /**
     * A public field of that name is read first; if there is none, the getter named get plus the
     * capitalised name is called, e.g. getFrBanner for frBanner, and any exception from that call
     * propagates.
     */
    private fun read(binding: ViewDataBinding, name: String): Any? =
        runCatching { binding.javaClass.getField(name).get(binding) }.getOrElse {
            binding.javaClass.getMethod("get" + name.replaceFirstChar(Char::uppercaseChar)).invoke(binding)
        }

    @Test
    fun everyMappedLayoutInflatesToItsBindingHoldingTheViewsOfItsIds() {
        // Table keys are distinct, so equal sizes together with every key being found below mean
        // the table and the map hold the same layouts.
        assertEquals(DataBinderMapperImpl.layoutIdMap.size(), table.size)
        for ((layout, row) in table) {
            // A negative index means the layout id is not a key of the mapper's layout map; the
            // layout name doubles as the failure message.
            assertTrue(layout, DataBinderMapperImpl.layoutIdMap.indexOfKey(id(layout, R.layout::class.java)) >= 0)
            // Inflating through DataBindingUtil goes through the generated mappers, so the class
            // that comes back is the mapper's choice for this layout.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id(layout, R.layout::class.java), null, false)
            assertEquals(layout, row[0], binding.javaClass.simpleName)
            for (entry in row.drop(1)) {
                // Strips the id after '=' and the layout after '@', e.g. "backButton=ic_back"
                // gives backButton and "adsShimmer@shimmer_ads_small" gives adsShimmer.
                val name = entry.substringBefore('=').substringBefore('@')
                val value = read(binding, name)
                // An '@' entry names an included binding: its class must be the first word of the
                // included layout's own row, and a non-null parent shows its root sits inside the
                // inflated tree.
                if ('@' in entry) {
                    assertEquals("$layout $name", table.getValue(entry.substringAfter('@'))[0], value!!.javaClass.simpleName)
                    assertNotNull("$layout $name", (value as ViewDataBinding).root.parent)
                } else {
                    // Empty when the entry has no '=', which selects the name-based lookup below.
                    val idName = entry.substringAfter('=', "")
                    // '.' means the root view itself and an explicit id is looked up as given.
                    // Otherwise the camel-case name becomes snake case, e.g. tvReset to tv_reset
                    // or imvCheck to imv_check, and if no id has that snake name, the name as
                    // written is tried as the id.
                    val view: View? = when {
                        idName == "." -> binding.root
                        idName.isNotEmpty() -> binding.root.findViewById(id(idName))
                        else -> binding.root.findViewById(id(name.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }).takeIf { it != 0 } ?: id(name))
                    }
                    // The view must exist in the layout and be the same object the binding holds,
                    // not merely an equal one.
                    assertNotNull("$layout $entry", view)
                    assertSame("$layout $entry", view, value)
                }
            }
        }
    }

    /**
     * Checks the mapper's three outcomes for a view bound directly. A tag naming another layout
     * throws with both names, a null tag throws, and a layout id the mapper does not know gives
     * null instead of a binding.
     */
    @Test
    fun aViewWhoseTagNamesAnotherLayoutIsRefused() {
        val mapper = DataBinderMapperImpl()
        val view = View(context)
        // The tag has the form data binding writes on a layout's root, layout/ plus the layout
        // name plus _0; here it names dialog_info while activity_main is asked for.
        view.tag = "layout/dialog_info_0"
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        assertEquals("The tag for activity_main is invalid. Received: layout/dialog_info_0", wrong.message)
        view.tag = null
        // Same view with its tag cleared, so the failure is the missing tag rather than a
        // mismatch.
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }.message)
        // layout_banner_control is not in the table, so the mapper has no binding for it and
        // returns null even though the view has no tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.layout_banner_control))
    }
}
