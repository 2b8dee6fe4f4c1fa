// Stand-in for kotlinx-serialization's internal ObjectSerializer (R8 renamed it mf.c0_2): the annotations it gives its descriptor (d).
package mf

class c0_2<T>(val d: List<Annotation>)
