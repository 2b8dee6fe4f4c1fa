// Stand-in for kotlinx-serialization's internal EnumSerializer: an enum's constants and the descriptor given in place of the built one.
package serialinternal

import kotlinx.serialization.descriptors.SerialDescriptor

class EnumSerializer<T : Enum<T>>(
    @JvmField val values: Array<T>,
    @JvmField val overriddenDescriptor: SerialDescriptor?
)
