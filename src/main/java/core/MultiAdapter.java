package core;

import accessibility.ViewCommand;

import ads.InterstitialAdapter;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.p_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.applovin.impl.zu;
import com.bumptech.glide.load.data.g_2;
import com.bumptech.glide.manager.l_2;
import com.bumptech.glide.manager.n_2;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.CompatDelegate;

import coordinator.ChildLayoutParams;

import emoji.TextViewHelper;

import engine.EngineSource;
import engine.EngineTask;

import fonts.SignatureHelper;

import holder.Components;

import insets.InsetsBuilder20;
import insets.InsetsBuilder29;
import insets.InsetsBuilder30;
import insets.InsetsBuilderBase;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsState;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import keys.DigestContainer;
import keys.DigestPool;

import loader.ByteConverter;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.ResourceDataLoader;
import loader.UriDataLoader;
import loader.UriFetcherFactory;

import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPresenterCallback;

import pager.PagerAccessibility;

import pool.PoolFactory;

import profile.DiagnosticsCallback;

import request.ProviderRequest;

import toolbar.MenuClickBridge;

import util.ObjectUtils;
import util.Pool;

/**
 * Serves many unrelated callback roles. Each method casts target to the type its role expects, so
 * calling a method from another role throws ClassCastException. kind selects the branch in methods
 * that several roles share.
 */
public final class MultiAdapter implements MenuPresenterCallback, MenuCallback, InsetsListener, DiagnosticsCallback, ViewCommand,
        OnSessionTrackingSucceededListener, PoolFactory, ByteConverter, LoaderFactory,
        UriFetcherFactory, g_2, n_2, PAGInterstitialAdInteractionListener,
        Continuation, OnSuccessListener, OnFailureListener, OnCanceledListener {

    public int kind;

    //target
    public Object target;

    public MultiAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        ActionMenuView actionMenuView = (ActionMenuView) target;
        p_2 listener = actionMenuView.C;
        // Returns false when the menu view has no listener. Otherwise the owning Toolbar decides.
        return listener != null && ((Toolbar) ((MenuClickBridge) actionMenuView.C).owner).I.a(menuItem);
    }

    @Override
    public final void onMenuChanged(MenuModel menuModel) {
        MenuCallback menuCallback = ((ActionMenuView) target).x;
        if (menuCallback != null) {
            menuCallback.onMenuChanged(menuModel);
        }
    }

    @Override
    public final boolean onMenuOpened(MenuModel menuModel) {
        Window.Callback windowCallback = ((CompatDelegate) target).getWindowCallback();
        if (windowCallback != null) {
            windowCallback.onMenuOpened(108, menuModel);
        }
        // Always reports the menu as handled, whether or not a window callback exists.
        return true;
    }
    @Override
    public final DataLoader buildLoader(MultiLoaderFactory multiFactory) {
        // Kind 18 wraps Resources around a Uri-to-InputStream loader. Every other kind loads from
        // Uris, with this adapter as the fetcher factory.
        switch (kind) {
            case 18:
                return new ResourceDataLoader((Resources) target, multiFactory.build(Uri.class, InputStream.class));
            default:
                return new UriDataLoader(this);
        }
    }
    @Override
    public final void onMenuClosed(MenuModel menuModel, boolean allMenusAreClosing) {
        ((CompatDelegate) target).closeActionMenu(menuModel);
    }

    @Override
    public final void onAdClicked() {
        if (((InterstitialAdapter) target).adCallback != null) {
            ((InterstitialAdapter) target).adCallback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        if (((InterstitialAdapter) target).adCallback != null) {
            ((InterstitialAdapter) target).adCallback.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        // Opening is reported before the impression.
        if (((InterstitialAdapter) target).adCallback != null) {
            ((InterstitialAdapter) target).adCallback.onAdOpened();
            ((InterstitialAdapter) target).adCallback.reportAdImpression();
        }
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess adjustSessionSuccess) {
        Log.d("GamAdjust", "Session success callback called!");
        Log.d("GamAdjust", "Session success data: " + adjustSessionSuccess.toString());
    }

    /**
     * Success, failure and cancellation all count down the same latch, so a thread waiting on it
     * wakes on any outcome.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void c() {
    }

    public final WindowInsetsState getWindowInsets() {
        return ((InsetsBuilderBase) target).build();
    }


    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 openDataFetcher(Uri uri) {
        // target must be a ContentResolver here.
        return new com.bumptech.glide.load.data.a(
                (ContentResolver) target, uri, 1);
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }


    @Override
    public final void flushEvents() {
        com.facebook.internal.i_2.e.h();
    }

    @Override
    public final void setResult(int i, Object obj) {
        com.facebook.internal.i_2.e.i(i, obj);
        ((ProfileInstallReceiver) target).setResultCode(i);
    }

    @Override
    public final boolean advancePage(View view) {
        PagerAccessibility pagerAccessibility = (PagerAccessibility) target;
        // Moves one page forward only when the pager's t flag is set, yet always reports the
        // action as handled.
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 pager = pagerAccessibility.pager;
        if (pager.t) {
            pager.b(nextItem);
        }
        return true;
    }


    @Override
    public final WindowInsetsState onWindowInsets(View view, WindowInsetsState insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Runs only when the insets changed, so repeated identical insets cause no extra layout
        // pass.
        if (!ObjectUtils.equals(coordinatorLayout.p, insets)) {
            coordinatorLayout.p = insets;
            boolean willDraw = true;
            // The layout draws when there is a top inset or a background. With neither, drawing is
            // skipped.
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.q = hasTopInset;
            if (!hasTopInset && coordinatorLayout.getBackground() == null) {
                willDraw = false;
            }
            coordinatorLayout.setWillNotDraw(!willDraw);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (ViewCompat.getFitsSystemWindows(childAt)) {
                        if (((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned unchanged, never consumed here.
        return insets;
    }

    @Override
    public final Object create() {
        // Kind 14 builds engine tasks from the holder's source and pool. Every other kind,
        // including 17, produces SHA-256 digest containers.
        switch (kind) {
            case 14: {
                Components components = (Components) target;
                return new EngineTask((EngineSource) components.source, (Pool) components.pool);
            }
            default:
                try {
                    return new DigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    // Every Java platform must provide SHA-256, so this is rethrown unchecked
                    // rather than declared.
                    throw new RuntimeException(noSuchAlgorithmException);
                }
        }
    }

    @Override
    public final Object then(Task task) {
        return null;
    }

    public final ProviderRequest buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((SignatureHelper) target).getSignatures(packageManager, packageName);
        ArrayList certificates = new ArrayList();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        // All signature certificates of the provider package form a single entry in the outer
        // list.
        return new ProviderRequest(authority, Collections.singletonList(certificates), packageName, "emojicompat-emoji-font");
    }

    @Override
    public final Object f() {
        ((ByteBuffer) target).position(0);
        return (ByteBuffer) target;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 21: {
                // Only kind 21 appends its fragment to the default text.
                return super.toString() + "{fragment=" + ((l_2) target) + "}";
            }
            default:
                return super.toString();
        }
    }

    public MultiAdapter(Object value) {
        this.kind = 17;
        // The pool gets this adapter as its factory. With kind 17, create takes the SHA-256
        // branch.
        this.target = new DigestPool(this);
    }

    public MultiAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 25;
        // Throws NullPointerException when no behavior is given.
        swipeDismissBehavior.getClass();
        // Clamping to the 0..1 range leaves 0.1 and 0.6 unchanged.
        float startDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.f = startDistance;
        float endDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.g = endDistance;
        swipeDismissBehavior.d = 0;
    }

    public MultiAdapter(WindowInsetsState insets) {
        this.kind = 4;
        // The insets builder is chosen by API level: 30 and up, 29, or anything older.
        if(Build.VERSION.SDK_INT >= 30) {
            this.target = new InsetsBuilder30(insets);
        } else if(Build.VERSION.SDK_INT >= 29) {
            this.target = new InsetsBuilder29(insets);
        } else {
            this.target = new InsetsBuilder20(insets);
        }

    }

    public MultiAdapter(int kind) {
        this.kind = kind;
        // Kind 13 holds a map, 29 a one-count latch and 23 nothing. Every other kind gets an empty
        // insets builder for the running API level.
        if(kind == 13) {
            this.target = new HashMap<>();
        } else if(kind == 29) {
            this.target = new CountDownLatch(1);
        } else if (kind == 23) {
            this.target = null;
        } else {
            if(Build.VERSION.SDK_INT >= 30) {
                this.target = new InsetsBuilder30();
            } else if(Build.VERSION.SDK_INT >= 29) {
                this.target = new InsetsBuilder29();
            } else {
                this.target = new InsetsBuilder20();
            }
        }

    }

    public MultiAdapter(zu value) {
        // Delegates to kind 29, so this adapter holds a fresh one-count latch.
        this(29);
    }

    public MultiAdapter(TextView textView) {
        this.kind = 6;
        // Rejects null before the helper is built.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new TextViewHelper(textView);
    }

    public MultiAdapter() {
        this.kind = 5;
        // API 28 and newer get d_2. Older releases get c_2.
        this.target = 28 <= Build.VERSION.SDK_INT ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }
}
