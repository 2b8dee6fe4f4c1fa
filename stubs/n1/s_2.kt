// Stand-in for paging's internal CachedPageEventFlow (R8 renamed it n1.s_2): the shared flow that replays cached page events; a null marks their end.
package n1

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

class s_2 {
    val b = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
}
