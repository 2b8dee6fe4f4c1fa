// Stand-in for kotlinx-serialization's internal EnumDescriptor: an ENUM descriptor whose elements are the constants' names, each an object.
package serialinternal

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(SealedSerializationApi::class)
class EnumDescriptor(override val serialName: String, capacity: Int) : SerialDescriptor {
    private val names = ArrayList<String>(capacity)
    private val optional = ArrayList<Boolean>(capacity)

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = names.size

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    /**
     * An unknown name gives -1 here, from indexOf, unlike kotlinx-serialization, whose descriptors
     * return CompositeDecoder.UNKNOWN_NAME (-3).
     */
    override fun getElementIndex(name: String): Int = names.indexOf(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    @OptIn(InternalSerializationApi::class)
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
