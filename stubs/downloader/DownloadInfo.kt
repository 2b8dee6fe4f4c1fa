// The name under which the app's R8 build shipped Fetch2's DownloadInfo (downloader.DownloadInfo): the Fetch2 stand-in's download.
package downloader

typealias DownloadInfo = com.tonyodev.fetch2.Download
