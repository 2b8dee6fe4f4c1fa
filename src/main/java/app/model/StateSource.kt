package app.model

/**
 * The state collectors' name for the source they publish a [StateResult] through: a
 * [state.StateSource] of StateResult.
 */
typealias StateSource = state.StateSource<StateResult>
