// Stand-in for the controller of an unidentified SDK's event queue: the flush that the queue's flush action runs.
package app.action

interface ActionController {
    fun flush()
}
