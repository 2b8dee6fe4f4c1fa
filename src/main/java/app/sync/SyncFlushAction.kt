/*
 * Builds a request through the owner's manager handler, then flushes the controller only while the
 * manager is active.
 */
package app.sync

import app.action.ActionController

class SyncFlushAction(
    private val owner: SyncQueue,
) : () -> Unit {
    override fun invoke() {
        val manager: SyncManager = owner.manager
        manager.handler.buildRequest()
        // The controller must be an ActionController here, or the cast throws.
        if (manager.isActive) {
            (manager.controller as ActionController).flush()
        }
    }
}
