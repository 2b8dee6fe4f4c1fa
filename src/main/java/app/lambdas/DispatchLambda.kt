package app.lambdas

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import timber.log.Timber
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.InternalSerializationApi

/**
 * Single-argument lambda shared by several call sites; [kind] selects
 * which body runs.
 */
class DispatchLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kinds 1 and 17 and above both use the entry formatter. Any kind not listed here falls to the
     * JSON branch and throws ClassCastException unless it is given a Map.Entry.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> emptyList<Any>()

        // preference entry formatter
        1 -> invoke(p1 as Map.Entry<*, *>)

        3 -> (p1 as () -> Unit).invoke()

        // one-hour minimum fetch interval
        10 -> (p1 as FirebaseRemoteConfigSettings.Builder).apply { minimumFetchIntervalInSeconds = 3600L }.let { Unit }

        11 -> {
            if (p1 as Boolean) Timber.d("Network connected") else Timber.d("Network lost")
            Unit
        }

        12 -> Unit

        13 -> (p1 as KClass<*>).lookupSerializer()
        14 -> (p1 as KClass<*>).lookupSerializer()

        // JSON object entry formatter
        else -> invoke(p1 as Map.Entry<*, *>)
    }

    /**
     * Kind 1 gives a two-space-indented line. For example, key "theme" with value 3 gives "  theme
     * = 3".
     */
    fun invoke(entry: Map.Entry<*, *>): CharSequence = when (kind) {
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val e = entry as Map.Entry<Any, Any>
            "  ${e.key} = ${e.value}"
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val e = entry as Map.Entry<String, JsonElement>
            // The key is written as a quoted JSON string and the value through its toString, giving
            // a key:value pair.
            buildString { append(JsonPrimitive(e.key)); append(':'); append(e.value) }
        }
    }

    // 13 returns the serializer as found, any other kind wraps it as nullable.
    @OptIn(InternalSerializationApi::class)
    fun KClass<*>.lookupSerializer(): KSerializer<*>? = when (kind) {
        // This is null when no serializer exists. Other kinds wrap only a non-null result.
        13 -> serializerOrNull()
        else -> serializerOrNull()?.nullable
    }

    companion object {
        @JvmField
        val emptyListProvider = DispatchLambda(0)

        @JvmField
        val entryFormatter = DispatchLambda(1)

        @JvmField
        val viewModelInitializer = DispatchLambda(2)

        @JvmField
        val runnableInvoker = DispatchLambda(3)

        init {
            DispatchLambda(4)
            DispatchLambda(5)
            DispatchLambda(6)
            DispatchLambda(7)
        }

        @JvmField
        val sessionsCorruptionHandler = DispatchLambda(8)

        /** Logs "settings DataStore" corruption. */
        @JvmField
        val settingsCorruptionHandler = DispatchLambda(9)

        @JvmField
        val remoteConfigSettingsInitializer = DispatchLambda(10)

        @JvmField
        val networkStateLogger = DispatchLambda(11)

        @JvmField
        val soundModelConsumer = DispatchLambda(12)

        /** The home screen's network observer (kind 11): logs whether the network came or went. */
        @JvmField
        val onNetworkChanged: (Boolean) -> Unit = { networkStateLogger(it) }

        /** The unlock-sound list's item handler (kind 12): the list's own click listener does the work. */
        @JvmField
        val soundSelectionHandler: (Any?) -> Unit = { soundModelConsumer(it) }

        @JvmField
        val serializerLookup = DispatchLambda(13)

        @JvmField
        val nullableSerializerLookup = DispatchLambda(14)

        @JvmField
        val registerFlavorConverters = DispatchLambda(15)

        @JvmField
        val registerKtorConverters = DispatchLambda(16)

        @JvmField
        val defaultLambda = DispatchLambda(17)
    }
}
