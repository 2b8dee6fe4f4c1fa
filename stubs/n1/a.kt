// Stand-in for paging's internal AccessorState.BlockState (R8 renamed it n1.a): whether loads of a type may start.
package n1

enum class a {
    UNBLOCKED,
    COMPLETED,
    REQUIRES_REFRESH,
}
