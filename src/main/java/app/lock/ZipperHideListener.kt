/*
 * Ready callback that passes the binding's zipper view to ViewUtils.gone when onReady fires.
 */
package app.lock

import app.databinding.LockScreenBinding
import listener.ReadyListener

internal class ZipperHideListener(private val binding: LockScreenBinding) :
    ReadyListener {
    override fun onReady() {
        val zipperView = binding.zipperView
        com.facebook.internal.ViewUtils.gone(zipperView)
    }
}
