// Stand-in for Firebase Crashlytics' breadcrumb source (firebase-crashlytics): takes the handler that breadcrumbs go to.
package breadcrumbs

import crashcore.BreadcrumbHandler

interface HandlerRegistrar {
    fun registerHandler(handler: BreadcrumbHandler?)
}
