// Stand-in for Fabric's io.fabric.sdk.android.services.concurrency.AsyncTask (io.fabric.sdk.android:fabric,
// served by no registry here), not the real library: only the members this app calls (tools/CasualTask.java,
// which nothing in the build runs). Written from that caller.
package io.fabric.sdk.android.services.concurrency;

public abstract class AsyncTask<Params, Progress, Result> {

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    /** Never cancelled: nothing here runs or cancels a task. */
    public final boolean isCancelled() {
        return false;
    }
}
