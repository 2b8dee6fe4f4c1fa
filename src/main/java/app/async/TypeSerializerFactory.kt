/*
 * Looks up serializers through EmptySerializersModule, from a class and the types of its type
 * arguments, and turns a failed class lookup into null. The companion holds one shared instance
 * per kind, since an instance keeps no state besides kind.
 */
package app.async

import app.media.FileType
import app.media.PhotoModel
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer

/**
 * Two-argument callback. Kind 0 (a library queue's undelivered-message hook) does nothing; kinds 2
 * and 3 look up a serializer for a class and its type arguments.
 */
class TypeSerializerFactory(val kind: Int) :
    Lambda<Any?>(2),
    (Any?, Any?) -> Any?
{
    /**
     * Each type argument is resolved to a serializer first; those serializers are then passed with
     * clazz, and the third argument picks a nullable serializer for kind 3 and a non-null one for
     * kind 2.
     */
    fun serializerFor(clazz: KClass<Any>, types: List<KType>): KSerializer<*>?
    {
        when (kind)
        {
            2 ->
            {
                fun processSerialization(): List<KSerializer<Any?>>
                {
                    // A type without a serializer throws here rather than returning null.
                    return types.map { EmptySerializersModule.serializer(it) }
                }

                val serializers = processSerialization()
                // runCatching turns any failure of the class lookup into null. For example,
                // List::class with an Int type argument yields a list serializer of Int.
                return runCatching { EmptySerializersModule.serializer(clazz, serializers, false) }.getOrNull()
            }
            else ->
            {
                fun processSerializers(): List<KSerializer<Any?>>
                {
                    return types.map { EmptySerializersModule.serializer(it) }
                }

                val serializers = processSerializers()
                // The same lookup as kind 2, except that it asks for a serializer that also
                // accepts null.
                val serializer = runCatching { EmptySerializersModule.serializer(clazz, serializers, true) }.getOrNull()
                // A found serializer is returned as it is; when none is found, null is returned.
                if (serializer != null)
                {
                    return serializer
                }
                return null
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                // Kind 0 accepts both arguments and does nothing with them.
                return Unit
            }
            1 ->
            {
                val photoModel = p1 as PhotoModel
                (p2 as Number).toInt()
                val photoId = photoModel.photoId
                val typeFile = FileType.TYPE_PHOTO
                val originalPath = photoModel.pathPhoto
                return Unit
            }
            // Kinds 2 and 3 share serializerFor, which branches on kind again to choose
            // nullability.
            2 -> return serializerFor(p1 as KClass<Any>, p2 as List<KType>)
            else -> return serializerFor(p1 as KClass<Any>, p2 as List<KType>)
        }
    }

    companion object
    {
        @JvmField
        val UNDELIVERED_HOOK = TypeSerializerFactory(0)

        @JvmField
        val PHOTO_CONSUMER = TypeSerializerFactory(1)

        @JvmField
        val SERIALIZER_LOOKUP = TypeSerializerFactory(2)

        @JvmField
        val NULLABLE_SERIALIZER_LOOKUP = TypeSerializerFactory(3)
    }
}
