/*
 * After a 200 ms pause, sets the toast text back to white.
 */
package app.lock

import android.graphics.Color
import app.databinding.LockScreenBinding
import kotlinx.coroutines.delay

suspend fun resetTextColor(binding: LockScreenBinding) {
    delay(200L)
    binding.tvToast.setTextColor(Color.WHITE)
}
