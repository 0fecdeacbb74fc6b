package jp.garlevio.sys1.aozora.util.extensions

import io.reactivex.ObservableEmitter

/**
 * Sends an error only while the emitter is still live, so late failures are dropped.
 */
fun <T> ObservableEmitter<T>.onErrorIfNotDisposed(t: Throwable) {
    if (!this.isDisposed) {
        onError(t)
    }
}
