/*
 * Background task base that keeps shared payload state and an optional queue. When a result is
 * delivered, it clears the queue's current task and starts the next one.
 */
package tracking;

import android.os.AsyncTask;

import queue.TaskQueue;

import state.PayloadState;

public abstract class BaseTask extends AsyncTask {
    public final PayloadState settings;
    public TaskQueue queue;

    public BaseTask(PayloadState settings) {
        this.settings = settings;
    }

    public void deliver(String data) {
        if (queue != null) {
            queue.currentTask = null;
            queue.runNext();
        }
    }

    @Override
    public void onPostExecute(Object data) {
        deliver((String) data);
    }
}
