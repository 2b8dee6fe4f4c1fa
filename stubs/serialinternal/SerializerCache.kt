// Stand-in for kotlinx-serialization's internal ClassValueCache: the lookup it runs for a class not yet cached.
package serialinternal

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class SerializerCache(@JvmField val compute: (KClass<*>) -> KSerializer<*>?)
