// Stand-in for paging's internal AccessorState.PendingRequest (R8 renamed it n1.b_2): a remote load waiting to run, by load type.
package n1

import androidx.paging.LoadType

class b_2(val a: LoadType)
