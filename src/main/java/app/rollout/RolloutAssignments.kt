package app.rollout

import android.util.Log

import java.util.Collections

/**
 * Holds rollout assignments with a size cap that applies in replaceAssignments.
 */
class RolloutAssignments {
    private lateinit var assignments: MutableList<Any>

    /** The maximum number of entries this class can store.  */
    var maxEntries = 0

    /** Default constructor; sets [.maxEntries] to 128.  */
    constructor() {
        assignments = ArrayList()
        maxEntries = DEFAULT_MAX_ENTRIES
    }

    /**
     * Creates an empty collection that holds at most [maxEntries] entries.
     */
    constructor(maxEntries: Int) {
        assignments = ArrayList()
        this.maxEntries = maxEntries
    }

    /**
     * Creates a new [RolloutAssignments] object that uses the given list as its internal
     * collection; [.maxEntries] stays 0.
     *
     * @param rolloutAssignments
     * The list used as the internal collection.
     */
    constructor(rolloutAssignments: ArrayList<Any>) {
        // The given list is kept by reference, so changes the caller makes to it show up here.
        assignments = rolloutAssignments
    }

    /**
     * To get the collection of rollout assignments, call on this method. The collection cannot be
     * updated via this method.
     *
     * @return An immutable [java.util.List] whose elements cannot be modified.
     */
    @Synchronized
    fun getAssignments(): List<Any> {
        // The list is copied under the lock, so callers get a snapshot that later replacements do
        // not change.
        return Collections.unmodifiableList(ArrayList(assignments))
    }

    /**
     * Returns true if the internal collection holds more entries than [.maxEntries].
     */
    fun exceedsMaxEntries(): Boolean {
        return maxEntries < assignments.size
    }

    /**
     * Adds a list of new [rollout assignments][Any] to the internal
     * collection. The current collection, if any, is overwritten.
     *
     *
     * Be mindful of the maximum number of entries this collection can hold. We will drop any extra
     * entries in the collection.
     *
     * @param rolloutAssignments
     * A [List] containing one or more [Any] objects.
     * @return `true` if the internal collection changed to reflect the additions, `
     * false` otherwise.
     */
    @Synchronized
    fun replaceAssignments(rolloutAssignments: List<Any>): Boolean {
        var rolloutAssignments = rolloutAssignments
        // Old entries are cleared before the size check, so they are always dropped; an empty
        // input makes addAll return false.
        assignments.clear()
        if (rolloutAssignments.size > maxEntries) {
            Log.w(
                TAG, "Ignored 0 entries when adding rollout assignments. Maximum allowable: "
                        + maxEntries,
                null
            )
            // With 200 entries and maxEntries 128, indices 0 to 127 are kept. With maxEntries 0,
            // nothing is stored.
            rolloutAssignments = rolloutAssignments.subList(0, maxEntries)
        }
        return assignments.addAll(rolloutAssignments)
    }

    companion object {
        private val TAG: String = "FirebaseCrashlytics"

        const val DEFAULT_MAX_ENTRIES = 128
    }
}
