// Stand-in for the merged tasks of OkHttp's Http2Connection (net.tasks.ConnectionTask): kind 1, the only one the code
// schedules, sends the degraded-connection ping.
package net.tasks

import net.galtator.FramedConnection

class ConnectionTask(val name: String, val kind: Int, private val connection: FramedConnection) : Runnable {
    override fun run() {
        if (kind == 1) connection.writePing()
    }
}
