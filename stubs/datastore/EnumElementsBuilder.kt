// Stand-in for kotlinx-serialization's EnumSerializer descriptor-building lambda (R8 kind 16): one object element per enum constant.
package datastore

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialinternal.EnumSerializer

class EnumElementsBuilder(private val serializer: EnumSerializer<*>, @JvmField val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        for (value in serializer.values) {
            builder.element(value.name, buildSerialDescriptor("${builder.serialName}.${value.name}", StructureKind.OBJECT))
        }
    }
}
