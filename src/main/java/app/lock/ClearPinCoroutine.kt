package app.lock

import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import kotlinx.coroutines.delay

suspend fun clearPin(service: ScreenLockService) {
    delay(500)
    // isBound is checked after the 500 ms delay, not before.
    if (service.isBound) {
        service.binding?.pinLockView?.resetPinLockView();
    }
}
