/*
 * Resolves an Android layout resource id and its inflated root view into the data-binding object
 * for that layout. A static SparseIntArray, filled once at class load, turns each R.layout id into
 * an internal number from 1 to 57. getDataBinder splits that number into groups of 50, picks a
 * switch case, checks the root view's tag against "layout/<name>_0" and constructs the binding
 * class named in that case. getLayoutId goes the other way, reading R.layout by reflection to turn
 * such a tag into a layout id, and collectDependencies adds the androidx base-adapters mapper. The
 * map is the class's one field, and both getDataBinder overloads and getLayoutId read it.
 */
package com.belvarex.doorlock.screenlock;

import util.Messages;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityFingerPrintBindingImpl;
import app.databinding.ActivitySettingsMenuBinding;
import app.databinding.ActivityPermissionBinding;
import app.databinding.AdBindingImpl;
import app.databinding.AdsNativeBinding;
import app.databinding.AdsShimmerNativeSmallBinding;
import app.databinding.AppIconBinding;
import app.databinding.BackgroundPickerBinding;
import app.databinding.CancelTurnBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.ContainerLinearBinding;
import app.databinding.DeleteConfirmBinding;
import app.databinding.DialogTitleBinding;
import app.databinding.DoorLockBinding;
import app.databinding.EmptyConstraintBinding;
import app.databinding.FragmentOnBoardingNewBinding;
import app.databinding.GotItBinding;
import app.databinding.GuideItemBinding;
import app.databinding.HeaderTitleBinding;
import app.databinding.IntroPagerBinding;
import app.databinding.IntroTextBinding;
import app.databinding.IntruderItemBinding;
import app.databinding.IntruderSelfieBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LicenseInfoBinding;
import app.databinding.LoadingBinding;
import app.databinding.LockTypeBinding;
import app.databinding.NativeAdBinding;
import app.databinding.AdsShimmerNativePermissionBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PasswordLockBinding;
import app.databinding.PassLockBinding;
import app.databinding.PatternLockFragmentBinding;
import app.databinding.PatternPinLockBinding;
import app.databinding.PermissionItemBinding;
import app.databinding.PinLockBindingImpl;
import app.databinding.DialogShowVipThemeBindingImpl;
import app.databinding.RatingDialogBinding;
import app.databinding.ResetQuestionBinding;
import app.databinding.RetryBinding;
import app.databinding.ScreenChoiceBindingImpl;
import app.databinding.ScreenLockFullBinding;
import app.databinding.SecurityQuestionBinding;
import app.databinding.SetDoorLayoutBinding;
import app.databinding.SetDoorScreenBinding;
import app.databinding.SettingsBinding;
import app.databinding.NativeAdSmallBinding;
import app.databinding.SoundListBinding;
import app.databinding.SplashBinding;
import app.databinding.SplashLogoBinding;
import app.databinding.ThemeItemBinding;
import app.databinding.ItemUnlockSoundBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.ActivityWallpapersBindingImpl;
import app.databinding.WallpaperBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the 57 layouts listed in the static block. It has no instance fields, so every
 * instance behaves the same, and all lookups go through the static layoutIdMap. Every overridden
 * method is final.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout resource id to an internal id in 1..57. The map is filled once in the
     * static block and is only read after that. A value of 0 is never stored, because getDataBinder treats 0
     * and below as "not mapped".
     */
    public static final SparseIntArray layoutIdMap;

    /**
     * Returns a new one-element list on each call, holding a fresh mapper from the androidx
     * base-adapters library, so that library's mappings are consulted alongside these. Each caller
     * gets its own list, and changing it does not affect later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line.
        List<DataBinderMapper> dependencies = new ArrayList<>(1);
        // The fully qualified name is needed because that class has the same simple name as this
        // one.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    static {
        // The capacity of 57 equals the number of entries below, so filling the map does not grow
        // the array. The values run 1 to 57 with no gaps and no repeats. Each value must have
        // exactly one case in getDataBinder with the same number, or lookups for that layout fall into a
        // default and return null. Reusing a value would route two layouts to the same case and
        // its tag check.
        layoutIdMap = new SparseIntArray(57);
        // The key is the id generated in R.layout and the value is the internal number that picks
        // a case in getDataBinder. For example, activity_apply maps to 1, so the group 0 switch
        // checks for the tag "layout/activity_apply_0" and then constructs WallpaperBindingImpl.
        layoutIdMap.put(R.layout.activity_apply, 1);
        layoutIdMap.put(R.layout.activity_dot_password, 2);
        layoutIdMap.put(R.layout.activity_empty, 3);
        layoutIdMap.put(R.layout.activity_finger_print, 4);
        layoutIdMap.put(R.layout.activity_intruder_selfie, 5);
        layoutIdMap.put(R.layout.activity_language, 6);
        layoutIdMap.put(R.layout.activity_lock, 7);
        layoutIdMap.put(R.layout.activity_lock_option, 8);
        layoutIdMap.put(R.layout.activity_main, 9);
        layoutIdMap.put(R.layout.activity_on_boarding_2, 10);
        layoutIdMap.put(R.layout.activity_onboarding, 11);
        layoutIdMap.put(R.layout.activity_pattern_password, 12);
        layoutIdMap.put(R.layout.activity_permission, 13);
        layoutIdMap.put(R.layout.activity_pin_password, 14);
        layoutIdMap.put(R.layout.activity_question, 15);
        layoutIdMap.put(R.layout.activity_screen_lock, 16);
        layoutIdMap.put(R.layout.activity_setting, 17);
        layoutIdMap.put(R.layout.activity_splash, 18);
        layoutIdMap.put(R.layout.activity_theme, 19);
        layoutIdMap.put(R.layout.activity_unlock_sound, 20);
        layoutIdMap.put(R.layout.activity_wallpapers, 21);
        layoutIdMap.put(R.layout.activity_zipper, 22);
        layoutIdMap.put(R.layout.ads_shimmer_native_home, 23);
        layoutIdMap.put(R.layout.ads_shimmer_native_large, 24);
        layoutIdMap.put(R.layout.ads_shimmer_native_permission, 25);
        layoutIdMap.put(R.layout.ads_shimmer_native_small, 26);
        layoutIdMap.put(R.layout.bottom_sheet_set_wallpaper, 27);
        layoutIdMap.put(R.layout.dialog_delete_media, 28);
        layoutIdMap.put(R.layout.dialog_enable_search, 29);
        layoutIdMap.put(R.layout.dialog_info, 30);
        layoutIdMap.put(R.layout.dialog_instruct_intruder, 31);
        layoutIdMap.put(R.layout.dialog_loading_2, 32);
        layoutIdMap.put(R.layout.dialog_no_finger, 33);
        layoutIdMap.put(R.layout.dialog_no_network, 34);
        layoutIdMap.put(R.layout.dialog_question, 35);
        layoutIdMap.put(R.layout.dialog_rate_app, 36);
        layoutIdMap.put(R.layout.dialog_request_permission, 37);
        layoutIdMap.put(R.layout.dialog_show_vip_theme, 38);
        layoutIdMap.put(R.layout.dialog_warning_lock_system, 39);
        layoutIdMap.put(R.layout.fragment_on_boarding_new, 40);
        layoutIdMap.put(R.layout.fragment_onboarding_ad, 41);
        layoutIdMap.put(R.layout.item_category, 42);
        layoutIdMap.put(R.layout.item_intruder, 43);
        layoutIdMap.put(R.layout.item_intruder_header, 44);
        layoutIdMap.put(R.layout.item_language, 45);
        layoutIdMap.put(R.layout.item_on_boarding, 46);
        layoutIdMap.put(R.layout.item_photo_in_list, 47);
        layoutIdMap.put(R.layout.item_theme, 48);
        layoutIdMap.put(R.layout.item_unlock_sound, 49);
        // 50 is the highest value in group 0, because (50 - 1) / 50 = 0, so layout_let_start is
        // handled in the else branch. layout_loading on the next line has 51, which gives (51 - 1)
        // / 50 = 1 and goes to the group 1 switch.
        layoutIdMap.put(R.layout.layout_let_start, 50);
        layoutIdMap.put(R.layout.layout_loading, 51);
        layoutIdMap.put(R.layout.layout_notification_foreground, 52);
        layoutIdMap.put(R.layout.layout_screen_lock, 53);
        layoutIdMap.put(R.layout.layout_setting_finger, 54);
        layoutIdMap.put(R.layout.layout_theme_detail, 55);
        layoutIdMap.put(R.layout.layout_zipper_detail, 56);
        // 57 is the last value and falls in group 1. A new layout would take 58, which needs a
        // case 58 in the group 1 switch and a larger capacity above to avoid growing the array.
        layoutIdMap.put(R.layout.shimmer_ads_small, 57);
    }

    /**
     * Returns the binding for a single root view, or null when layoutId is not one of the 57
     * mapped layouts. component is accepted but is not passed to any binding constructor here.
     * Throws RuntimeException when the view has no tag, and IllegalArgumentException when the tag
     * is not the one expected for the layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so any layout outside the map
        // yields 0 here.
        int id = layoutIdMap.get(layoutId);
        // This check runs before the tag is read, so an unmapped layout returns null even when its
        // view has no tag or carries a foreign one.
        if (id <= 0) {
            return null;
        }
        // The tag is compared only by calling equals on String literals below. A tag that is not
        // an equal String, including one of another type, fails that check and reaches the throw
        // of its case.
        Object tag = view.getTag();
        // For a mapped layout a missing tag is an error, not a null result, so an untagged view of
        // a known layout never yields a binding.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Internal ids are handled in groups of 50
        int group = (id - 1) / 50;
        // Worked values: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50
        // = 1 and id 57 gives 56 / 50 = 1. Group 1 runs in the switch that follows and group 0 in
        // the else branch. Integer division keeps each group to 50 consecutive ids.
        if (group != 0) {
            // Group 2 or higher would need an id of 101 or more. The map holds no such value, so
            // for the current map this return is not reached.
            if (group != 1) {
                return null;
            }
            // Handles ids 51 to 57 with one case each, in the same order as layout_loading through
            // shimmer_ads_small in the static block.
            switch (id) {
                case 51:
                    // Each case accepts only the exact tag "layout/<name>_0" for its own layout
                    // name. A tag belonging to another layout, even a mapped one, is rejected
                    // rather than redirected to that layout's case.
                    if ("layout/layout_loading_0".equals(tag)) {
                        // A new binding is constructed on every call and nothing is cached, so two
                        // calls with the same view produce two separate binding objects.
                        return new ContainerLinearBinding(view);
                    }
                    // The message is built by Messages.concat from fixed text naming the layout
                    // and the tag that was received. The throw ends the call, so no case falls
                    // through into the next.
                    throw new IllegalArgumentException(Messages.concat("The tag for layout_loading is invalid. Received: ", tag));
                case 52:
                    if ("layout/layout_notification_foreground_0".equals(tag)) {
                        return new AppIconBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for layout_notification_foreground is invalid. Received: ", tag));
                case 53:
                    if ("layout/layout_screen_lock_0".equals(tag)) {
                        return new ScreenLockFullBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for layout_screen_lock is invalid. Received: ", tag));
                case 54:
                    if ("layout/layout_setting_finger_0".equals(tag)) {
                        return new ToolbarBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for layout_setting_finger is invalid. Received: ", tag));
                case 55:
                    if ("layout/layout_theme_detail_0".equals(tag)) {
                        return new SetDoorScreenBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for layout_theme_detail is invalid. Received: ", tag));
                case 56:
                    if ("layout/layout_zipper_detail_0".equals(tag)) {
                        return new SetDoorLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for layout_zipper_detail is invalid. Received: ", tag));
                case 57:
                    if ("layout/shimmer_ads_small_0".equals(tag)) {
                        return new AdsNativeBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for shimmer_ads_small is invalid. Received: ", tag));
                // Reached only for ids 58 to 100, and the map holds none of them.
                default:
                    return null;
            }
        } else {
            // Group 0 covers ids 1 to 50, each with its own case in the same order as the static
            // block. The binding class a case constructs is fixed by that case and is not derived
            // from the layout name. Renaming a layout therefore means changing both the tag
            // literal and the message text in its case.
            switch (id) {
                case 1:
                    if ("layout/activity_apply_0".equals(tag)) {
                        return new WallpaperBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_apply is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_dot_password_0".equals(tag)) {
                        return new PassLockBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_dot_password is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_empty_0".equals(tag)) {
                        return new EmptyConstraintBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_empty is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_finger_print_0".equals(tag)) {
                        return new ActivityFingerPrintBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_finger_print is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_intruder_selfie_0".equals(tag)) {
                        return new IntruderSelfieBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_intruder_selfie is invalid. Received: ", tag));
                case 6:
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_language is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_lock_0".equals(tag)) {
                        return new PasswordLockBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_lock is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_lock_option_0".equals(tag)) {
                        return new LockTypeBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_lock_option is invalid. Received: ", tag));
                case 9:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_main is invalid. Received: ", tag));
                case 10:
                    if ("layout/activity_on_boarding_2_0".equals(tag)) {
                        return new IntroPagerBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_on_boarding_2 is invalid. Received: ", tag));
                case 11:
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new OnboardingBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_onboarding is invalid. Received: ", tag));
                case 12:
                    if ("layout/activity_pattern_password_0".equals(tag)) {
                        return new PatternLockFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_pattern_password is invalid. Received: ", tag));
                case 13:
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new ActivityPermissionBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_permission is invalid. Received: ", tag));
                case 14:
                    if ("layout/activity_pin_password_0".equals(tag)) {
                        return new PinLockBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_pin_password is invalid. Received: ", tag));
                case 15:
                    if ("layout/activity_question_0".equals(tag)) {
                        return new ResetQuestionBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_question is invalid. Received: ", tag));
                case 16:
                    if ("layout/activity_screen_lock_0".equals(tag)) {
                        return new PatternPinLockBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_screen_lock is invalid. Received: ", tag));
                case 17:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingsMenuBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_setting is invalid. Received: ", tag));
                case 18:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_splash is invalid. Received: ", tag));
                case 19:
                    if ("layout/activity_theme_0".equals(tag)) {
                        return new DoorLockBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_theme is invalid. Received: ", tag));
                case 20:
                    if ("layout/activity_unlock_sound_0".equals(tag)) {
                        return new SoundListBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_unlock_sound is invalid. Received: ", tag));
                case 21:
                    if ("layout/activity_wallpapers_0".equals(tag)) {
                        return new ActivityWallpapersBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_wallpapers is invalid. Received: ", tag));
                case 22:
                    if ("layout/activity_zipper_0".equals(tag)) {
                        return new BackgroundPickerBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for activity_zipper is invalid. Received: ", tag));
                case 23:
                    if ("layout/ads_shimmer_native_home_0".equals(tag)) {
                        return new NativeAdBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for ads_shimmer_native_home is invalid. Received: ", tag));
                case 24:
                    if ("layout/ads_shimmer_native_large_0".equals(tag)) {
                        return new NativeAdSmallBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for ads_shimmer_native_large is invalid. Received: ", tag));
                case 25:
                    if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
                        return new AdsShimmerNativePermissionBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for ads_shimmer_native_permission is invalid. Received: ", tag));
                case 26:
                    if ("layout/ads_shimmer_native_small_0".equals(tag)) {
                        return new AdsShimmerNativeSmallBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for ads_shimmer_native_small is invalid. Received: ", tag));
                case 27:
                    if ("layout/bottom_sheet_set_wallpaper_0".equals(tag)) {
                        return new ScreenChoiceBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for bottom_sheet_set_wallpaper is invalid. Received: ", tag));
                case 28:
                    if ("layout/dialog_delete_media_0".equals(tag)) {
                        return new DeleteConfirmBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_delete_media is invalid. Received: ", tag));
                case 29:
                    if ("layout/dialog_enable_search_0".equals(tag)) {
                        return new SplashLogoBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_enable_search is invalid. Received: ", tag));
                case 30:
                    if ("layout/dialog_info_0".equals(tag)) {
                        return new LicenseInfoBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_info is invalid. Received: ", tag));
                case 31:
                    if ("layout/dialog_instruct_intruder_0".equals(tag)) {
                        return new GotItBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_instruct_intruder is invalid. Received: ", tag));
                case 32:
                    if ("layout/dialog_loading_2_0".equals(tag)) {
                        return new LoadingBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_loading_2 is invalid. Received: ", tag));
                case 33:
                    if ("layout/dialog_no_finger_0".equals(tag)) {
                        return new DialogTitleBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_no_finger is invalid. Received: ", tag));
                case 34:
                    if ("layout/dialog_no_network_0".equals(tag)) {
                        return new RetryBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_no_network is invalid. Received: ", tag));
                case 35:
                    if ("layout/dialog_question_0".equals(tag)) {
                        return new SecurityQuestionBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_question is invalid. Received: ", tag));
                case 36:
                    if ("layout/dialog_rate_app_0".equals(tag)) {
                        return new RatingDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_rate_app is invalid. Received: ", tag));
                case 37:
                    if ("layout/dialog_request_permission_0".equals(tag)) {
                        return new PermissionItemBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_request_permission is invalid. Received: ", tag));
                case 38:
                    if ("layout/dialog_show_vip_theme_0".equals(tag)) {
                        return new DialogShowVipThemeBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_show_vip_theme is invalid. Received: ", tag));
                case 39:
                    if ("layout/dialog_warning_lock_system_0".equals(tag)) {
                        return new CancelTurnBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for dialog_warning_lock_system is invalid. Received: ", tag));
                case 40:
                    if ("layout/fragment_on_boarding_new_0".equals(tag)) {
                        return new FragmentOnBoardingNewBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for fragment_on_boarding_new is invalid. Received: ", tag));
                case 41:
                    if ("layout/fragment_onboarding_ad_0".equals(tag)) {
                        return new AdBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for fragment_onboarding_ad is invalid. Received: ", tag));
                case 42:
                    if ("layout/item_category_0".equals(tag)) {
                        return new CategoryItemBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for item_category is invalid. Received: ", tag));
                case 43:
                    if ("layout/item_intruder_0".equals(tag)) {
                        return new IntruderItemBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for item_intruder is invalid. Received: ", tag));
                case 44:
                    if ("layout/item_intruder_header_0".equals(tag)) {
                        return new HeaderTitleBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for item_intruder_header is invalid. Received: ", tag));
                case 45:
                    if ("layout/item_language_0".equals(tag)) {
                        return new LanguageItemBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for item_language is invalid. Received: ", tag));
                case 46:
                    if ("layout/item_on_boarding_0".equals(tag)) {
                        return new GuideItemBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for item_on_boarding is invalid. Received: ", tag));
                case 47:
                    if ("layout/item_photo_in_list_0".equals(tag)) {
                        return new VideoItemBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for item_photo_in_list is invalid. Received: ", tag));
                case 48:
                    if ("layout/item_theme_0".equals(tag)) {
                        return new ThemeItemBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for item_theme is invalid. Received: ", tag));
                case 49:
                    if ("layout/item_unlock_sound_0".equals(tag)) {
                        return new ItemUnlockSoundBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for item_unlock_sound is invalid. Received: ", tag));
                case 50:
                    if ("layout/layout_let_start_0".equals(tag)) {
                        return new IntroTextBinding(view);
                    }
                    throw new IllegalArgumentException(Messages.concat("The tag for layout_let_start is invalid. Received: ", tag));
                // Every value from 1 to 50 has a case above, so with the current map this branch
                // is not taken. If it were, it would return null, as for an unmapped layout.
                default:
                    return null;
            }
        }
    }

    /**
     * Overload for a layout whose root is made of several views. Every path here either returns
     * null or throws, and no binding object is constructed for any layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test comes first, so views[0] is read only from a non-empty array. An empty
        // array, an unmapped layout or a tagged first view each return null, and only the tag of
        // views[0] is examined. A null array fails on views.length with NullPointerException.
        if (views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the array is non-empty, the layout is mapped and views[0] has no tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Example: "layout/item_theme_0" passes the checks and yields the field name "item_theme". The
     * method then returns the value of R.layout.item_theme, because that id is mapped to 48.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The tag a layout's root carries, "layout/<name>_0", back to the layout's id; 0 for a
        // layout this mapper does not know.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            // This also rejects tags for other resource folders and tags with any other suffix. A
            // null tag is handled here, so the string calls below never receive it.
            return 0;
        }
        // The tag must start with the seven characters "layout/" and end with "_0", and its
        // seventh character is '/', so any tag that passes is at least nine characters long. The
        // substring below therefore never has its end before its start.
        try {
            // substring(7, length - 2) drops the "layout/" prefix and the "_0" suffix. getField
            // then looks up the public field of that name on R.layout, and getInt(null) reads it
            // as a static int.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // R.layout can hold a field for a layout this mapper does not handle. Such an id is
            // not in layoutIdMap and yields 0, so only the 57 mapped layouts come back as
            // non-zero.
            return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field, such as one from a tag that only has the right prefix
            // and suffix, raises NoSuchFieldException. This catch turns it into 0 instead of
            // passing it to the caller.
            return 0;
        }
    }

    /**
     * Returns null for every localId, so the runtime gets no name from this mapper for any binding
     * variable id.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The app's layouts declare no variables.
        return null;
    }
}
