// Stand-in for DataStore's internal single-process store (SingleProcessDataStore): its state, its file and the read and update steps its actor runs.
package app.async

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import async.DataTransformer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Keeps [file]'s data, read and written through [serializer]; a corrupt file is replaced by what
 * [corruptionHandler] produces. Only one store may be active for a file at a time.
 */
class StateOwner(
    val file: File,
    private val serializer: Serializer<Any?>,
    private val corruptionHandler: DataTransformer,
) {
    val state = MutableStateFlow<StateValue>(IdleState)

    init {
        synchronized(lock) {
            check(activeFiles.add(file.absolutePath)) {
                "There are multiple DataStores active for the same file: $file. You should either " +
                    "maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                    "active on the same file (by confirming that the scope is cancelled)."
            }
        }
    }

    /** Reads the file into the state; a failed read leaves the failure there instead. */
    suspend fun readState() {
        try {
            readAndInit()
        } catch (t: Throwable) {
            state.value = LoadedState(t)
        }
    }

    /** Runs [msg]'s transform on the data (reading it first when needed) and completes its ack. */
    suspend fun handleUpdate(msg: UpdateMessage) {
        msg.ack.completeWith(
            runCatching {
                when (val current = state.value) {
                    is PendingState -> transformAndWrite(msg)
                    is LoadedState, IdleState -> {
                        if (current !== msg.lastState) throw (current as LoadedState).error
                        try {
                            readAndInit()
                        } catch (t: Throwable) {
                            state.value = LoadedState(t)
                            throw t
                        }
                        transformAndWrite(msg)
                    }
                    is FailedState -> throw current.error
                }
            }
        )
    }

    private suspend fun readAndInit() {
        check(state.value !is PendingState)
        val data = readDataOrHandleCorruption()
        state.value = PendingState(data, data.hashCode())
    }

    private suspend fun readDataOrHandleCorruption(): Any? =
        try {
            readData()
        } catch (ex: CorruptionException) {
            val newData = corruptionHandler.transform(ex)
            writeData(newData)
            newData
        }

    private suspend fun readData(): Any? =
        try {
            FileInputStream(file).use { serializer.readFrom(it) }
        } catch (ex: FileNotFoundException) {
            if (file.exists()) throw ex
            serializer.defaultValue
        }

    private suspend fun transformAndWrite(msg: UpdateMessage): Any? {
        val current = state.value as PendingState
        current.checkHashCode()
        val newData = withContext(msg.callerContext) { msg.transform(current.value) }
        current.checkHashCode()
        if (current.value == newData) return current.value
        writeData(newData)
        state.value = PendingState(newData, newData.hashCode())
        return newData
    }

    /** Writes [newData] to a scratch file first and renames it over [file], so a failed write leaves the old data. */
    private suspend fun writeData(newData: Any?) {
        file.absoluteFile.parentFile?.mkdirs()
        val scratchFile = File(file.absolutePath + ".tmp")
        try {
            FileOutputStream(scratchFile).use { stream ->
                serializer.writeTo(newData, FileStreamAdapter(stream))
                stream.fd.sync()
            }
            if (!scratchFile.renameTo(file)) {
                throw IOException("Unable to rename $scratchFile. This likely means that there are multiple instances of DataStore for this file.")
            }
        } catch (ex: IOException) {
            if (scratchFile.exists()) scratchFile.delete()
            throw ex
        }
    }

    companion object {
        /** Absolute paths of the files that have an active store. */
        val activeFiles = mutableSetOf<String>()

        /** Guards [activeFiles]. */
        val lock = Any()
    }
}
