// Stand-in for the Facebook SDK's instrument report-file filters under their R8 name (facebook-core): kind 3 keeps the ANR report files.
package com.facebook.internal

import java.io.File
import java.io.FilenameFilter

class i0_2(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean = kind == 3 && ANR_REPORT.matches(name)

    private companion object {
        val ANR_REPORT = Regex("^anr_log_[0-9]+.json$")
    }
}
