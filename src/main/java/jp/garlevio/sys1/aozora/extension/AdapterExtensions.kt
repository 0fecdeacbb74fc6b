/*
 * Runs a callback on the Android main thread once an empty action has completed on the io
 * scheduler, so the callback runs later rather than inside the caller.
 */
package jp.garlevio.sys1.aozora.extension

import androidx.recyclerview.widget.RecyclerView
import rx.Completable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun <T : RecyclerView.ViewHolder> RecyclerView.Adapter<T>.post(runnable: () -> Unit) {
    Completable.fromAction {
    }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { runnable() }
}
