// Stand-in for Firebase DataTransport's TransportContext (tasks.DownloadItem): the backend that a batch of events goes to.
package tasks

data class DownloadItem(val backendName: String)
