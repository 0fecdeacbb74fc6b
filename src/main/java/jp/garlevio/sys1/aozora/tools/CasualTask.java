/*
 * Runs background work that yields a T and sends the finished result to one of two hooks:
 * onSuccess for a non-null result with no recorded exception, onError otherwise, and neither if
 * the task was cancelled.
 */
package jp.garlevio.sys1.aozora.tools;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

/**
 * AsyncTaskをより簡単にするためのツール
 */
public class CasualTask<T> extends AsyncTask<Void, Void, T> {
    Exception exception;

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    protected T doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(T result) {
        super.onPostExecute(result);

        // キャンセル処理が済んでいる場合は、処理を行わない
        if(isCancelled()) {
            return;
        }

        // A null result counts as failure even when no exception was set, so onError may receive
        // null.
        if(getException() != null || result == null) {
            onError(getException());
        }else{
            onSuccess(result);
        }
    }

    /**
     * 正常終了時の後処理
     * onPostExecuteからの引数を受け取れる
     * @param result onPostExecuteからの引数
     */
    protected void onSuccess(T result) {
    }

    /**
     * エラー発生時の後処理
     * タスク中に発生した例外が引数として渡される
     * @param e タスク中に発生した例外
     */
    protected void onError(Exception e) {
    }
}
