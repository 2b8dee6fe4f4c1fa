// Stand-in for kotlinx-serialization-json's internal JsonNamesMap helpers: the naming strategy a descriptor uses, and a name put once only.
package jsonnames

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

@OptIn(ExperimentalSerializationApi::class)
object JsonNamesSupport {
    /** The naming strategy [json] applies to [desc]: only class properties are renamed. */
    @JvmStatic
    fun checkNames(desc: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (desc.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    /** Maps [name] to [index]; a name already taken by another element is an error. */
    @JvmStatic
    fun putName(map: MutableMap<String, Int>, desc: SerialDescriptor, name: String, index: Int) {
        val entity = if (desc.kind == SerialKind.ENUM) "enum value" else "property"
        val taken = map[name]
        if (taken != null) {
            throw SerializationException(
                "The suggested name '$name' for $entity ${desc.getElementName(index)} is already one of the names for " +
                    "$entity ${desc.getElementName(taken)} in $desc"
            )
        }
        map[name] = index
    }
}
