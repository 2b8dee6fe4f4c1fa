package app.ui

import android.view.View

/**
 * The state of one press that PressAlphaTouchListener follows: the [view] it dims, whether it is
 * [pressed] or already [released], and who hears the release ([callback]).
 */
class TouchState(val view: View, val callback: TouchListener?) {
    var pressed: Boolean = false
    var released: Boolean = false
}
