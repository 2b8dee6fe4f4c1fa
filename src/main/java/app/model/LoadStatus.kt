package app.model

/**
 * The state collectors' name for where a load stands, which is [state.LoadStatus].
 */
typealias LoadStatus = state.LoadStatus
