// Stand-in for Firebase's ComponentContainer (firebase-components) as the app's R8 build named it (androidx.appcompat.widget.j4_2;
// it is not AppCompat code): where a component's factory gets the components it depends on.
package androidx.appcompat.widget

interface j4_2 {
    /** The component registered for [anInterface]. */
    fun <T> a(anInterface: Class<T>): T
}
