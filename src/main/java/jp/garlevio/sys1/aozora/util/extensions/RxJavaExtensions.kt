package jp.garlevio.sys1.aozora.util.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Lets `disposables += d` add a subscription to the composite for later bulk disposal.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}
