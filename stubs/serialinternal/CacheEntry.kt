// Stand-in for kotlinx-serialization's internal CacheEntry: one cached serializer lookup, absence (null) included.
package serialinternal

import kotlinx.serialization.KSerializer

class CacheEntry(@JvmField val serializer: KSerializer<*>?)
