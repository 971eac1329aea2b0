package at.renmevik.gourmet.helper;

import android.os.AsyncTask;

@SuppressWarnings("deprecation")
public final class Compat {

    private Compat() {
    }

    /**
     * Starts the task on the shared thread pool, so tasks run in parallel instead of one after the
     * other on AsyncTask's serial executor. The params (none, one, or an array) go to
     * doInBackground.
     */
    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeAsyncTask(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
