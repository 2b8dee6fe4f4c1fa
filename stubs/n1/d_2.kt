// Stand-in for paging's internal RemoteMediator AccessorState (R8 renamed it n1.d_2): block states, errors and pending requests per load type.
package n1

import androidx.paging.LoadState
import androidx.paging.LoadType

class d_2 {
    private val blockStates = Array(LoadType.values().size) { a.UNBLOCKED }

    /** The last error of each load type, by ordinal; null when it has none. */
    val b = arrayOfNulls<LoadState.Error>(LoadType.values().size)

    private val pendingRequests = ArrayDeque<b_2>()

    /**
     * The load state of [loadType]: loading while a request waits and the type is not blocked for
     * a refresh, else its error, else not loading (complete once an append or prepend has ended).
     */
    fun b(loadType: LoadType): LoadState {
        val blockState = blockStates[loadType.ordinal]
        if (pendingRequests.any { it.a == loadType } && blockState != a.REQUIRES_REFRESH) {
            return LoadState.Loading
        }
        b[loadType.ordinal]?.let { return it }
        return if (blockState == a.COMPLETED && loadType != LoadType.REFRESH) {
            LoadState.NotLoading(endOfPaginationReached = true)
        } else {
            LoadState.NotLoading(endOfPaginationReached = false)
        }
    }

    /** Sets whether loads of [loadType] may start. */
    fun c(loadType: LoadType, state: a) {
        blockStates[loadType.ordinal] = state
    }

    /** Drops the pending requests of [loadType]. */
    fun a(loadType: LoadType) {
        pendingRequests.removeAll { it.a == loadType }
    }
}
