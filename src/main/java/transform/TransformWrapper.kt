package transform

import androidx.datastore.core.CorruptionException
import async.DataTransformer

/**
 * Adapts a lambda to DataTransformer; the CorruptionException is passed to it as is.
 */
class TransformWrapper(private val produceNewData: (Any?) -> Any?) :
    DataTransformer {
    override fun transform(input: CorruptionException): Any? = produceNewData(input)
}
