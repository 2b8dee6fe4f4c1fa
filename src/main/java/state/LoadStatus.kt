package state

/**
 * Where a load is: running, done, or failed.
 */
enum class LoadStatus {
    LOADING,
    SUCCESS,
    ERROR
}
