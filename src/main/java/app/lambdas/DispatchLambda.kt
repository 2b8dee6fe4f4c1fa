package app.lambdas

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.s0_2
import builtins.BuiltinSerializers
import com.google.android.gms.common.util.ProcessUtils
import datastore.CorruptionException
import descriptors.DescriptorBuilder
import json.DeferredDescriptor
import json.JsonValue
import jsonformat.QuotedStrings
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import logging.Logging
import paging.BlockState
import paging.DescriptorThunks
import paging.LoadAccessState
import paging.LoadType
import preferences.PreferenceKey
import preferences.PreferenceMap
import remoteconfig.ConfigSettingsBuilder
import serialization.Serializer
import serializerlookup.SerializerLookup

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

        2 -> s0_2()

        3 -> (p1 as () -> Unit).invoke()

        4 -> (p1 as LoadAccessState).configurePager()

        5 -> (p1 as LoadAccessState).configurePager()

        // first pending non-refresh request whose load type is unblocked
        6 -> {
            val d = p1 as LoadAccessState
            // Only APPEND or PREPEND requests qualify. blockStates is indexed by LoadType ordinal,
            // so its order must match the enum. The result is null when no request qualifies.
            val entry = d.pendingRequests.firstOrNull { it.loadType != LoadType.REFRESH && d.blockStates[it.loadType.ordinal] == BlockState.UNBLOCKED }
            entry?.let { it.loadType to it.pagingState }
        }

        // state of the pending refresh request, if any
        7 -> {
            val d = p1 as LoadAccessState
            // This is null when no refresh request is pending.
            d.pendingRequests.firstOrNull { it.loadType == LoadType.REFRESH }?.pagingState
        }

        8 -> handleCorruption(p1 as CorruptionException)

        9 -> handleCorruption(p1 as CorruptionException)

        // one-hour minimum fetch interval
        10 -> (p1 as ConfigSettingsBuilder).apply { minimumFetchIntervalInSeconds = 3600L }.let { Unit }

        11 -> {
            if (p1 as Boolean) Logging.tree.log() else Logging.tree.log()
            Unit
        }

        12 -> Unit

        13 -> (p1 as KClass<*>).lookupSerializer()
        14 -> (p1 as KClass<*>).lookupSerializer()

        15 -> {
            (p1 as DescriptorBuilder).buildJsonDescriptor()
            Unit
        }

        16 -> {
            (p1 as DescriptorBuilder).buildJsonDescriptor()
            Unit
        }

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
            val e = entry as Map.Entry<PreferenceKey<*>, Any>
            "  ${e.key.name} = ${e.value}"
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val e = entry as Map.Entry<String, JsonValue>
            // The key is written through QuotedStrings and the value through its toString, giving
            // a key:value pair.
            buildString { QuotedStrings.appendQuoted(this, e.key); append(':'); append(e.value) }
        }
    }

    /** Shared corruption handler for [CorruptionException]-based serializers. */
    fun handleCorruption(ex: CorruptionException): PreferenceMap {
        // API 33 and up reads the process name directly. API 28 to 32 tries Application first,
        // then ProcessUtils. With no name found, the message ends in " in ."
        val pn = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> android.os.Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ProcessUtils.getMyProcessName() ?: ""
            else -> ProcessUtils.getMyProcessName() ?: ""
        }
        // Kinds 8 and 9 differ only in log tag and wording.
        val tag = if (kind == 8) "FirebaseSessionsRepo" else "SessionsSettings"
        val msg = if (kind == 8) "CorruptionException in sessions DataStore in "
                  else           "CorruptionException in settings DataStore in "
        Log.w(tag, "$msg$pn.", ex)
        // The exception is only logged and never rethrown. A new map is returned in place of the
        // unreadable data.
        return PreferenceMap(true)
    }

    // 13 returns the serializer as found, any other kind wraps it as nullable.
    fun KClass<*>.lookupSerializer(): Serializer<*>? = when (kind) {
        // This is null when no serializer exists. Other kinds wrap only a non-null result.
        13 -> SerializerLookup.serializerOrNull(this)
        else -> SerializerLookup.serializerOrNull(this)?.let { BuiltinSerializers.nullable(it) }
    }

    // 15 adds nothing, any other kind adds the JSON element descriptors.
    fun DescriptorBuilder.buildJsonDescriptor() {
        // Kind 16 adds five elements in a fixed order, and that order sets their indices.
        if (kind == 15) return
        addElement("JsonPrimitive", DeferredDescriptor(DescriptorThunks.jsonPrimitive))
        addElement("JsonNull", DeferredDescriptor(DescriptorThunks.jsonNull))
        addElement("JsonLiteral", DeferredDescriptor(DescriptorThunks.jsonLiteral))
        addElement("JsonObject", DeferredDescriptor(DescriptorThunks.jsonObject))
        addElement("JsonArray", DeferredDescriptor(DescriptorThunks.jsonArray))
    }

    /**
     * Kind 4 allows refresh; any other kind marks APPEND and PREPEND as
     * requiring a refresh.
     */
    fun LoadAccessState.configurePager() {
        // Kind 4 leaves the block states untouched.
        if (kind == 4) {
            refreshAllowed = true
            return
        }
        // REFRESH itself is never blocked here, so a refresh is what clears these two.
        setBlockState(LoadType.APPEND, BlockState.REQUIRES_REFRESH)
        setBlockState(LoadType.PREPEND, BlockState.REQUIRES_REFRESH)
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
        val collectionEnabledLogger = DispatchLambda(11)

        @JvmField
        val soundModelConsumer = DispatchLambda(12)

        @JvmField
        val factoryLookup = DispatchLambda(13)

        @JvmField
        val cdSerializerResolver = DispatchLambda(14)

        @JvmField
        val registerFlavorConverters = DispatchLambda(15)

        @JvmField
        val registerKtorConverters = DispatchLambda(16)

        @JvmField
        val defaultLambda = DispatchLambda(17)
    }
}
