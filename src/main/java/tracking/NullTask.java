package tracking;

import state.PayloadState;

/**
 * Payload-less task that clears the last stored payload.
 */
public final class NullTask extends BaseTask {
    @Override
    public final Object doInBackground(Object[] objects) {
        // Clearing this leaves the next HierarchyTask.buildPayload comparison with no previous
        // payload.
        settings.lastPayload = null;
        return null;
    }

    protected NullTask(PayloadState settings) {
        super(settings);
    }
}
