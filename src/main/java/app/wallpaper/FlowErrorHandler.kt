package app.wallpaper

import kotlinx.coroutines.flow.FlowCollector
import n1.q3_2

// errors from the paging flow are ignored
suspend fun FlowErrorHandler(flow: FlowCollector<q3_2>, throwable: Throwable) {
}
