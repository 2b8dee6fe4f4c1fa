// The name under which the app's R8 build shipped Guava's ListenableFuture (com.google.guava:listenablefuture, on the class
// path): the privacy sandbox measurement futures (measurement.MeasurementFutures) return it without a type argument.
package futures

import com.google.common.util.concurrent.ListenableFuture

typealias FutureResult = ListenableFuture<*>
