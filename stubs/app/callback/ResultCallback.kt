// Stand-in for an unidentified SDK's result callback: receives one value of a queued pair.
package app.callback

interface ResultCallback {
    fun setResult(value: Any?)
}
