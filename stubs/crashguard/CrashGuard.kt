// Stand-in for the Facebook SDK's CrashShieldHandler under the name the ANR report code uses: the same guard as crash.CrashShield, keyed by class.
package crashguard

import crash.CrashShield

object CrashGuard {
    @JvmStatic
    fun isDisabled(owner: Class<*>): Boolean = CrashShield.isObjectCrashing(owner)

    @JvmStatic
    fun handleThrowable(owner: Class<*>, e: Throwable) = CrashShield.handleThrowable(owner, e)
}
