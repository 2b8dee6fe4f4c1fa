// Stand-in for Firebase's ComponentFactory (firebase-components) as the app's R8 build named it (app.component.ComponentProvider).
package app.component

import androidx.appcompat.widget.j4_2

fun interface ComponentProvider {
    /** Creates the component, taking what it depends on from [container]. */
    fun get(container: j4_2): Any?
}
