// Stand-in for Guava's CollectPreconditions.checkEntryNotNull (package-private in Guava; the app's R8 build moved it to
// app.checks.EntryChecks): a map entry may hold no null.
package app.checks

object EntryChecks {
    @JvmStatic
    fun checkEntry(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}
