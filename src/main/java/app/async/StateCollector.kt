package app.async

/**
 * Reads run only when the state is not pending. Updates are always passed to the owner.
 */
class StateCollector(val owner: StateOwner) : suspend (Message) -> Unit {
  override suspend fun invoke(msg: Message) {
    if (msg is ReadMessage) {
      val snapshot = owner.state.value
      // While the state is pending, a read message does nothing.
      if (snapshot !is PendingState) {
        if (snapshot is LoadedState) {
          // Reads again only while the state is still the one the message saw.
          if (snapshot === msg.lastState) {
            owner.readState()
          }
        } else if (snapshot == IdleState) {
          owner.readState()
        } else if (snapshot is FailedState) {
          // A failed state is final: a read there throws IllegalStateException.
          error("Can't read in final state.")
        }
      }
    } else if (msg is UpdateMessage) {
      owner.handleUpdate(msg)
    }
  }
}
