// Stand-in for kotlinx-serialization's internal PluginGeneratedSerialDescriptor (R8 renamed it mf.i1_2): its element names (e) and element descriptors.
package mf

import kotlinx.serialization.descriptors.SerialDescriptor

class i1_2(val e: Array<String>, private val elementDescriptors: Array<SerialDescriptor>) {
    fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
}
