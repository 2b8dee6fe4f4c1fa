// Stand-in for the Facebook SDK's CrashShieldHandler under the name the bundle filter uses: the same guard as crash.CrashShield.
package app.crashshield

typealias CrashShieldHandler = crash.CrashShield
