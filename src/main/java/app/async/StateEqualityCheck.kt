package app.async

class StateEqualityCheck(val target: StateValue) : suspend (StateValue) -> Boolean {

  /**
   * Checks if this [snapshot] is the very same [target], which must be neither pending nor failed.
   */
  override suspend fun invoke(snapshot: StateValue): Boolean {
    // Compares identity, not equality: an equal but distinct state object gives false.
    return target !is PendingState && target !is FailedState && snapshot === target
  }
}
