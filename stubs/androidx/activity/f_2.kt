// Stand-in for the built app's merged runnable (R8 placed it under androidx.activity; it is not AndroidX code) that shows a
// SimpleTooltip ([bf.g_2], kind 25, the only kind there is) once its anchor's root has been laid out.
package androidx.activity

import bf.g_2

class f_2(private val tooltip: g_2, val kind: Int) : Runnable {
    override fun run() {
        tooltip.show()
    }
}
