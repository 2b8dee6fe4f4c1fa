/*
 * Runnable that passes one element of a pair to an optional callback: kind 0 gives second, any
 * other kind gives first, and a null callback does nothing.
 */
package app.sync

import app.callback.ResultCallback

class PairDeliveryTask(
    private val callback: ResultCallback?,
    private val enqueuedPair: Pair<*, *>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> callback?.setResult(enqueuedPair.second)
            else -> callback?.setResult(enqueuedPair.first)
        }
    }
}
