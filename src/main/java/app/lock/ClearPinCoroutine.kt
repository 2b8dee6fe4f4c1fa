package app.lock

import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import kotlinx.coroutines.delay

suspend fun clearPin(service: ScreenLockService) {
    delay(500)
    // hasPinInput is checked after the 500 ms delay, not before.
    if (service.hasPinInput) {
        service.binding?.pinLockView?.resetPinLockView();
    }
}
