/*
 * A zero-argument function whose body is picked by kind, with receiver and extra as its captured
 * inputs, each cast to the type that kind expects. invoke returns values directly for the file,
 * cache, name-map and name-array kinds, sends kinds 1 to 3 to invokeUnit for side effects, and
 * sends kinds 5 and 6 to createDescriptor for enum descriptors. No state is kept beyond the three
 * constructor fields, so one instance gives the same kind of work on every call. Passing a
 * receiver or extra of the wrong type for a kind fails with a ClassCastException.
 */
package app.lambdas

import android.content.Context
import android.content.Intent
import app.ads2.AdLoadCallback
import app.ads2.RemoteFlags
import adloader.AdService
import app.lock.launchDelayedLockOption
import com.facebook.appevents.ContextUtils
import com.google.gson.Gson
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.ui.component.theme.ThemeActivity
import com.belvarex.doorlock.screenlock.ui.component.theme.ThemeDetailActivity
import com.belvarex.doorlock.screenlock.ui.component.zipper.activity.ZipperActivity
import com.belvarex.doorlock.screenlock.ui.component.zipper.activity.ZipperDetailActivity
import datastore.EnumElementsBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import java.io.File
import java.util.Locale
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import jsonnames.JsonNamesSupport
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import serialinternal.CacheEntry
import serialinternal.EnumDescriptor
import serialinternal.EnumSerializer
import serialinternal.SerializerCache
import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Zero-argument lambda shared by several call sites; [kind] selects which
 * body runs, [receiver] and [extra] are the captured values.
 */
class ThunkLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // preferences DataStore file inside the app's files directory
        0 -> {
            // The path is built from the application context's files directory, so a name of
            // "settings" resolves to filesDir/datastore/settings.preferences_pb.
            val context = receiver as Context
            val name = (extra as PreferenceDataStoreDelegate).name
            File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
        }

        1 -> invokeUnit()

        2 -> invokeUnit()

        3 -> invokeUnit()

        // The cache's compute function is called for the class in extra, and its result is wrapped
        // even when it is null, so a missing serializer still yields an entry.
        4 -> CacheEntry((receiver as SerializerCache).compute.invoke(extra as KClass<*>) as KSerializer<*>?)

        5 -> createDescriptor()

        6 -> createDescriptor()

        // element-name-to-index map used for JSON decoding
        7 -> {
            val desc = receiver as SerialDescriptor
            val json = extra as Json
            // A LinkedHashMap keeps names in the order they are added: first each element's
            // JsonNames aliases, then its own lowercased name.
            val ret = LinkedHashMap<String, Int>()
            // Names are lowercased only for class descriptors when decodeEnumsCaseInsensitive is on.
            // Otherwise names are matched exactly.
            val lowercase = json.configuration.decodeEnumsCaseInsensitive && desc.kind == StructureKind.CLASS
            // The names are checked against the descriptor and configuration before any of them
            // are put in the map.
            JsonNamesSupport.checkNames(desc, json)
            for (index in 0 until desc.elementsCount) {
                // singleOrNull drops the names when an element has zero or several
                // JsonNames annotations.
                val names = desc.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()?.names
                if (names != null) {
                    for (name in names) {
                        JsonNamesSupport.putName(ret, desc, if (lowercase) name.lowercase(Locale.ROOT) else name, index)
                    }
                }
                // An element's own name is added only in lowercase mode, so otherwise the map
                // holds just the JsonNames aliases.
                val elementName = if (lowercase) desc.getElementName(index).lowercase(Locale.ROOT) else null
                if (elementName != null) {
                    JsonNamesSupport.putName(ret, desc, elementName, index)
                }
            }
            // When no names were added, the shared empty map is returned instead of the allocated
            // one.
            if (ret.isEmpty()) emptyMap<String, Int>() else ret
        }

        else -> {
            // Collects element names by index, so a descriptor with elements "a" and "b" gives the
            // array ["a", "b"].
            val descriptor = receiver as SerialDescriptor
            val count = descriptor.elementsCount
            val names = arrayOfNulls<String>(count)
            for (index in 0 until count) {
                names[index] = descriptor.getElementName(index)
            }
            names
        }
    }

    /**
     * Kind 5 returns the enum serializer's overridden descriptor when it has one; otherwise it
     * builds a descriptor named by extra, with one element per enum constant in declaration order.
     * Any other kind builds an ENUM descriptor named by receiver, with no type parameters, and
     * leaves its elements to EnumElementsBuilder.
     */
    @OptIn(InternalSerializationApi::class)
    fun createDescriptor(): SerialDescriptor = when (kind) {
        5 -> {
            val serializer = receiver as EnumSerializer<*>
            serializer.overriddenDescriptor ?: run {
                val values = serializer.values as Array<out Enum<*>>
                val descriptor = EnumDescriptor(extra as String, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
        }
        else -> buildSerialDescriptor(
            receiver as String,
            SerialKind.ENUM,
            *emptyArray<SerialDescriptor>(),
            builder = EnumElementsBuilder(extra as EnumSerializer<*>, 16)
        )
    }

    /**
     * Kind 1 resets the lock service, kind 2 opens a theme's detail screen, and every other kind
     * opens a zipper's detail screen.
     */
    fun invokeUnit() {
        when (kind) {
            1 -> {
                val service = receiver as ScreenLockService
                // The timer is cleared and the lock state reset first. The delayed lock option is
                // started only when extra is the Boolean true, in a new Main-dispatcher scope that
                // nothing keeps.
                service.clearTimer()
                service.resetLockState()
                if (extra == true) {
                    CoroutineScope(Dispatchers.Main).launch { launchDelayedLockOption(service) }
                }
            }
            2 -> {
                val activity = receiver as ThemeActivity
                // The flag starts false and is read only after the remote config is initialized,
                // so any exception while reading it is printed and leaves the flag false.
                var nativeAdEnabled = false
                try {
                    if (RemoteFlags.initialized) {
                        nativeAdEnabled = RemoteFlags.remoteConfig.getBoolean("on_native_theme")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The native ad loads only when the flag is on and a network is available; the
                // detail screen opens either way.
                if (nativeAdEnabled && ContextUtils.isNetworkAvailable(activity)) {
                    AdService.getInstance().loadNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        R.layout.layout_native_theme,
                        AdLoadCallback(11)
                    )
                }
                val launcher = activity.activityLauncher
                val intent = Intent(activity, ThemeDetailActivity::class.java)
                // The selected item in extra is serialized to JSON with Gson and passed under the
                // THEME_PASS key.
                intent.putExtra("THEME_PASS", Gson().toJson(extra))
                launcher.launch(intent)
            }
            else -> {
                // The same flow as the theme branch, but it uses the zipper activity's
                // resultLauncher and passes the item under ZIPPER_PASS.
                val activity = receiver as ZipperActivity
                var nativeAdEnabled = false
                try {
                    if (RemoteFlags.initialized) {
                        nativeAdEnabled = RemoteFlags.remoteConfig.getBoolean("on_native_theme")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (nativeAdEnabled && ContextUtils.isNetworkAvailable(activity)) {
                    AdService.getInstance().loadNativeAd(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        R.layout.layout_native_theme,
                        AdLoadCallback(11)
                    )
                }
                val launcher = activity.resultLauncher
                val intent = Intent(activity, ZipperDetailActivity::class.java)
                intent.putExtra("ZIPPER_PASS", Gson().toJson(extra))
                launcher.launch(intent)
            }
        }
    }

}
