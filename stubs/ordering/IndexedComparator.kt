// Stand-in for the Facebook SDK's report-sorting comparator lambda under its R8 name (facebook-core): kind 1 orders reports newest first.
package ordering

import reportdata.ReportData

class IndexedComparator(@JvmField val kind: Int) : Comparator<ReportData> {
    override fun compare(a: ReportData, b: ReportData): Int = a.compareTo(b)
}
