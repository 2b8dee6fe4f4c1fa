// Stand-in for kotlinx-serialization's serializers that R8 merged into one class if_.a: ContextualSerializer's fallback serializer (b) and TripleSerializer's three element serializers (b, d, e).
package if_

import kotlinx.serialization.KSerializer

class a<T>(val b: KSerializer<*>?, val d: Any?, val e: Any?)
