// Stand-in for Firebase DataTransport's SynchronizationException (sync.StorageException): the event store could not be locked.
package sync

class StorageException(message: String, cause: Throwable?) : Exception(message, cause)
