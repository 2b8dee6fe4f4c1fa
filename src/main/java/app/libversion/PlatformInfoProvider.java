/*
 * Component provider whose behaviour is fixed by kind at construction. For kind 0, source is a
 * ConfigNode, and get() builds a LibraryVersion named by tag whose value comes from application
 * info, device features or the installer, chosen by the node's field b. For any other kind, source
 * is a ProviderWrapper, and get() delegates to its provider inside a Trace section named by tag.
 * source must match kind, or the cast in get() throws ClassCastException.
 */
package app.libversion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.j4_2;

import app.component.ComponentProvider;
import app.component.ProviderWrapper;

import com.facebook.appevents.n_2;
import com.google.firebase.FirebaseCommonRegistrar;

public final class PlatformInfoProvider implements ComponentProvider {

    public final Object source;
    public final String tag;
    public final int kind;

    /**
     * All three fields are final and set only here, so one instance always takes the same branch.
     */
    public PlatformInfoProvider(String tag, Object source, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object get(j4_2 componentResolver) {
        // default comes first in the source, but Java matches by value, so 0 still reaches case 0
        // and every other kind takes the default branch.
        switch (kind) {
            default:
                ProviderWrapper wrapper = (ProviderWrapper) source;
                try {
                    // Section name is tag. The finally block ends the section even when the
                    // delegated get() throws.
                    Trace.beginSection(tag);
                    return wrapper.provider.get(componentResolver);
                } finally {
                    Trace.endSection();
                }
            case 0:
                ConfigNode configNode = (ConfigNode) source;
                Context context = (Context) componentResolver.a(Context.class);
                // Stays "" whenever a branch below finds nothing, so the LibraryVersion always
                // gets a non-null version.
                String version = "";
                switch (((n_2) configNode).b) {
                    case 19: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // For b == 19 the value is targetSdkVersion as decimal text, for
                            // example "33".
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 20: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24 (N), so on older
                        // devices this branch leaves "".
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 21: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checked in a fixed order (television, watch, automotive, embedded) and
                        // the first match wins, so a device reporting both tv and watch gives
                        // "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (sdkInt >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    }
                    default: {
                        // Any b other than 19, 20 or 21 lands here. A null installer, such as for
                        // a sideloaded install, keeps "".
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                // tag becomes libraryName, so a null tag makes the LibraryVersion constructor
                // throw NullPointerException.
                return new LibraryVersion(tag, version);
        }
    }
}
