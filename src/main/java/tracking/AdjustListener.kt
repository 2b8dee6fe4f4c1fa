package tracking

/** ServiceWorker's name for the lock service's keep-alive, [ib.AdjustListener]. */
typealias AdjustListener = ib.AdjustListener
