// Stand-in for DataStore's internal CorruptionHandler (the interface ReplaceFileCorruptionHandler implements): gives the data that replaces a corrupt file.
package async

import androidx.datastore.core.CorruptionException

interface DataTransformer {
    fun transform(input: CorruptionException): Any?
}
