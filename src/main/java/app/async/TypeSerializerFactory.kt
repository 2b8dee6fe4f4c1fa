package app.async

import app.media.FileType
import app.media.PhotoModel2 as PhotoModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/**
 * Two-argument callback. Kind 0 fails an update's ack when the queue's scope completes; kinds 2
 * and 3 look up a serializer for a class and its type arguments.
 */
class TypeSerializerFactory(val kind: Int) :
    Lambda<Any?>(2),
    (Any?, Any?) -> Any?
{
    fun serializerFor(clazz: KClass<Any>, types: List<KType>): KSerializer<*>?
    {
        when (kind)
        {
            2 ->
            {
                fun processSerialization(): List<KSerializer<Any?>>
                {
                    // A null result throws NullPointerException here rather than returning null.
                    return ub.a.N(pf.b_2.a, types, true)!!
                }

                val f = processSerialization()
                return ub.a.z(clazz, f, if_.i_2(types, 0))
            }
            else ->
            {
                fun processSerializers(): List<KSerializer<Any?>>
                {
                    return ub.a.N(pf.b_2.a, types, true)!!
                }

                val f = processSerializers()
                val c = ub.a.z(clazz, f, if_.i_2(types, 1))
                // A found serializer is wrapped; when none is found, null is returned without
                // wrapping.
                if (c != null)
                {
                    return jf.a.b(c)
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
                val msg = p1 as Message
                val e = p2 as Throwable?

                fun handleMessageCompletion()
                {
                    // Only update messages carry an ack; read messages get no signal.
                    if (msg is UpdateMessage)
                    {
                        // Without a cause, a CancellationException is used, so awaiting the ack
                        // throws instead of waiting forever.
                        msg.ack.completeExceptionally(
                            e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                    }
                }

                handleMessageCompletion()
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
            2 -> return serializerFor(p1 as KClass<Any>, p2 as List<KType>)
            else -> return serializerFor(p1 as KClass<Any>, p2 as List<KType>)
        }
    }

    /**
     * Shared instances; each holds nothing but its kind.
     */
    companion object
    {
        @JvmField
        val FIRST = TypeSerializerFactory(0)

        @JvmField
        val SECOND = TypeSerializerFactory(1)

        @JvmField
        val THIRD = TypeSerializerFactory(2)

        @JvmField
        val FOURTH = TypeSerializerFactory(3)
    }
}
