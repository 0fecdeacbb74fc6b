// Stand-in for Fabric's io.fabric.sdk.android.services.concurrency.AsyncTask (io.fabric.sdk.android:fabric,
// served by no registry here), not the real library: only the members this app calls (models/FontManager.kt,
// tools/CasualTask.java, activities/BookReaderActivity.kt). Written from those callers.
package io.fabric.sdk.android.services.concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs doInBackground on a worker thread and the callbacks (onPreExecute, onProgressUpdate,
 * onPostExecute) on the main thread. As the callers expect, onPostExecute runs even after cancel;
 * they check isCancelled() there. A task runs once.
 */
public abstract class AsyncTask<Params, Progress, Result> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final AtomicBoolean cancelled = new AtomicBoolean();
    private final AtomicBoolean started = new AtomicBoolean();
    private volatile Thread worker;

    protected abstract Result doInBackground(Params... params);

    protected void onPreExecute() {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected void onPostExecute(Result result) {
    }

    /** Starts the task: onPreExecute now (on the calling thread, the main thread in the app), then the work. */
    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> execute(final Params... params) {
        if (!started.compareAndSet(false, true)) {
            throw new IllegalStateException("Cannot execute task: the task has already been executed");
        }
        onPreExecute();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Result result = null;
                synchronized (cancelled) {
                    worker = Thread.currentThread();
                }
                try {
                    if (!cancelled.get()) {
                        result = doInBackground(params);
                    }
                } catch (final RuntimeException | Error e) {
                    if (!cancelled.get()) {
                        // As on Android, a failure of the background work is a crash of the app.
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                throw new RuntimeException("An error occurred while executing doInBackground()", e);
                            }
                        });
                        return;
                    }
                } finally {
                    synchronized (cancelled) {
                        worker = null;
                        Thread.interrupted();
                    }
                }
                final Result finalResult = result;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(finalResult);
                    }
                });
            }
        });
        return this;
    }

    /** Called from doInBackground: hands values to onProgressUpdate on the main thread. */
    @SafeVarargs
    protected final void publishProgress(final Progress... values) {
        if (cancelled.get()) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onProgressUpdate(values);
            }
        });
    }

    /** Marks the task cancelled; with mayInterruptIfRunning the worker thread is interrupted. */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean first = cancelled.compareAndSet(false, true);
        synchronized (cancelled) {
            if (mayInterruptIfRunning && worker != null) {
                worker.interrupt();
            }
        }
        return first;
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }
}
