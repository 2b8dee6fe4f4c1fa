package transform

import androidx.datastore.core.CorruptionException as AsyncValue
import async.DataTransformer

/**
 * Adapts a lambda to DataTransformer; the AsyncValue is passed to it as is.
 */
class TransformWrapper(private val produceNewData: (Any?) -> Any?) :
    DataTransformer {
    override fun transform(input: AsyncValue): Any? = produceNewData(input)
}
