package async

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * [source] as a screen reads it: Loading first, then a Success for each value; when the source
 * fails (a request that cannot be made or answers with an HTTP error) an Error with its message
 * is the last item. Errors of the collector are not caught.
 */
class FlowWrapper<T>(private val source: Flow<T>) : Flow<Resource<T>> {

    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        flow<Resource<T>> {
            emit(Resource.Loading)
            emitAll(source.map { Resource.Success(it) })
        }.catch { e -> emit(Resource.Error(e.message)) }.collect(collector)
    }
}
