// Stand-in for okhttp's internal DiskLruCache (R8 renamed it sf.i_2): hasJournalErrors (o), set when a journal write fails.
package sf

class i_2 {
    var o: Boolean = false
}
