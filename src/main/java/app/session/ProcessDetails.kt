/*
 * Value holder for a process's id, importance, name and default-process flag, compared field by
 * field.
 */
package app.session

internal class ProcessDetails(
    val pid: Int,
    val importance: Int,
    val processName: String,
    val isDefaultProcess: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessDetails) return false
        if (processName != other.processName) return false
        if (pid != other.pid) return false
        if (importance != other.importance) return false
        return isDefaultProcess == other.isDefaultProcess
    }

    /**
     * Combines the same four fields that equals compares, so equal instances always hash alike; a
     * true flag adds 1 in the last step.
     */
    override fun hashCode(): Int {
        var result = processName.hashCode()
        result = 31 * result + pid
        result = 31 * result + importance
        result = 31 * result + if (isDefaultProcess) 1 else 0
        return result
    }

    /**
     * Lists the name first, matching the order equals checks the fields.
     */
    override fun toString(): String =
        "ProcessDetails(processName=$processName, pid=$pid, importance=$importance, isDefaultProcess=$isDefaultProcess)"
}
