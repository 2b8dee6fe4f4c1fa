// Stand-in for Fetch2's core types Func and DownloadBlock (com.tonyodev.fetch2core, served by no registry).
package com.tonyodev.fetch2core

fun interface Func<R> {
    fun call(result: R)
}

/** A byte range of a download; this stand-in downloads each file as one block. */
interface DownloadBlock {
    val downloadId: Int
    val blockPosition: Int
    val startByte: Long
    val endByte: Long
    val downloadedBytes: Long
    val progress: Int
}
