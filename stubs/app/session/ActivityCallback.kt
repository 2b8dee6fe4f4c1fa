// Stand-in for Firebase Sessions' lifecycle client (R8 renamed): the activity tracker sends it a message code per resume (1) or pause (2).
package app.session

interface ActivityCallback {
    fun sendLifecycleEvent(code: Int)
}
