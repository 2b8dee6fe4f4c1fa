// Stand-in for Fetch2's listener coordinator (downloader.DownloadBlockRunner; Fetch2 is served by no registry): tells a
// download's listener that it started, with its blocks.
package downloader

import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock

class DownloadBlockRunner(private val listener: FetchListener) {
    fun startDownload(download: DownloadInfo, downloadBlocks: List<*>, totalBlocks: Int) {
        listener.onStarted(download, downloadBlocks.filterIsInstance<DownloadBlock>(), totalBlocks)
    }
}
