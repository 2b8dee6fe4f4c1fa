/*
 * Tracking task that serializes its JSON payload in the background, then pushes the string through
 * setNativeViewHierarchy to matching ad sessions. Mode 0 always sends. Any other mode compares the
 * payload with the shared lastPayload and yields null when it is unchanged, which suppresses the
 * push. Either way, base delivery then advances the queue.
 */
package tracking;

import adsession.AdSession;

import android.text.TextUtils;

import bridge.ScriptBridge;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import json.JsonUtils;

import org.json.JSONObject;

import publishing.StatePublisher;

import registry.SessionRegistry;

import state.PayloadState;

public final class HierarchyTask extends TrackingTask {
    public final int mode;

    /**
     * The mode picks the branch in every switch: 0 always publishes, and any other value
     * deduplicates and sets a different publisher state.
     */
    public HierarchyTask(PayloadState settings, HashSet targetIds, JSONObject payload, long timestamp, int mode) {
        super(settings, targetIds, payload, timestamp);
        this.mode = mode;
    }

    @Override
    public final void deliver(String data) {
        switch (this.mode) {
            case 0:
                dispatchUpdate(data);
                super.deliver(data);
                break;
            default:
                // Null or empty data means buildPayload saw no change, so sessions are skipped but
                // the queue still advances.
                if (!TextUtils.isEmpty(data)) {
                    dispatchUpdate(data);
                }
                super.deliver(data);
                break;
        }
    }

    /**
     * In dedup mode this stores the payload as lastPayload before returning, so a second identical
     * payload returns null.
     */
    public final String buildPayload() {
        int currentMode = this.mode;
        JSONObject json = this.payload;
        String result = null;
        switch (currentMode) {
            case 0:
                return json.toString();
            default:
                PayloadState payloadState = this.settings;
                // Only publish when the payload differs from the last one
                if (!JsonUtils.areEqual(json, payloadState.lastPayload)) {
                    payloadState.lastPayload = json;
                    result = json.toString();
                }
                return result;
        }
    }

    /**
     * Iterates a read-only view of the registry's sessions, pushing only to ids in targetIds whose
     * publisher started no later than this task's timestamp. A null registry makes it a no-op.
     */
    public final void dispatchUpdate(String data) {
        Iterator it;
        ScriptBridge scriptBridge = ScriptBridge.instance;
        HashSet ids = this.targetIds;
        int currentMode = this.mode;
        long time = this.timestamp;
        switch (currentMode) {
            case 0:
                SessionRegistry sessionRegistry = SessionRegistry.instance;
                if (sessionRegistry != null) {
                    it = Collections.unmodifiableCollection(sessionRegistry.sessions).iterator();
                    while (it.hasNext()) {
                        AdSession session = (AdSession) it.next();
                        if (ids.contains(session.id)) {
                            StatePublisher statePublisher = session.publisher;
                            // Mode 0 skips publishers already in state 3 and marks the rest 3, so
                            // a repeated push is skipped while that state holds.
                            if (time >= statePublisher.startTime && statePublisher.state != 3) {
                                statePublisher.state = 3;
                                scriptBridge.callMethod(statePublisher.getView(), "setNativeViewHierarchy", data, statePublisher.sessionId);
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                SessionRegistry registryForUpdate = SessionRegistry.instance;
                if (registryForUpdate != null) {
                    it = Collections.unmodifiableCollection(registryForUpdate.sessions).iterator();
                    while (it.hasNext()) {
                        AdSession session = (AdSession) it.next();
                        if (ids.contains(session.id)) {
                            StatePublisher statePublisher = session.publisher;
                            // Pushes whatever the current state is, then sets it to 2. For
                            // example, a timestamp of 100 against a startTime of 150 skips the
                            // session, while a startTime of 100 passes.
                            if (time >= statePublisher.startTime) {
                                statePublisher.state = 2;
                                scriptBridge.callMethod(statePublisher.getView(), "setNativeViewHierarchy", data, statePublisher.sessionId);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Both branches are identical; the mode-specific behaviour lives inside buildPayload.
     */
    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.mode) {
            case 0:
                return buildPayload();
            default:
                return buildPayload();
        }
    }

    @Override
    public final void onPostExecute(Object data) {
        switch (this.mode) {
            case 0:
                deliver((String) data);
                break;
            default:
                deliver((String) data);
                break;
        }
    }
}
