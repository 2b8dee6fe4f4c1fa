// Stand-in for kotlinx-serialization's internal SerialDescriptorImpl (R8 renamed it kf.h_2): its element names (f) and element descriptors (g).
package kf

import kotlinx.serialization.descriptors.SerialDescriptor

class h_2(val f: Array<String>, val g: Array<SerialDescriptor>)
