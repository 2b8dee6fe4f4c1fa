// Stand-in for kotlinx-serialization's PolymorphicSerializer fields (R8 renamed the class if_.f_2): its base class (a) and the annotations it gives its descriptor (b).
package if_

import kotlin.reflect.KClass

class f_2(val a: KClass<*>, val b: List<Annotation>)
