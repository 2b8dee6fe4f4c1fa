package app.model

import state.LoadStatus

/**
 * One state of a load as the state collectors publish it: where the load stands, and its data
 * (null while loading and after a failure).
 */
class StateResult {
    lateinit var status: LoadStatus
    var data: Any? = null
}
