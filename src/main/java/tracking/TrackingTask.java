package tracking;

import java.util.HashSet;

import org.json.JSONObject;

import state.PayloadState;

/**
 * Tracking task. Stores a payload and the ids of the sessions it is meant for.
 */
public abstract class TrackingTask extends BaseTask {
    public final HashSet targetIds;
    public final JSONObject payload;
    public final long timestamp;

    public TrackingTask(PayloadState settings, HashSet targetIds, JSONObject payload, long timestamp) {
        super(settings);
        // The id set is copied, so later changes by the caller do not alter which sessions this
        // task targets.
        this.targetIds = new HashSet(targetIds);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
