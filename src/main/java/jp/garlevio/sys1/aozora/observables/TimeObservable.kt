package jp.garlevio.sys1.aozora.observables

import jp.garlevio.sys1.aozora.util.Log
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeObservable
@Inject constructor(){
    companion object {
        val MINUTE = (1000 * 60).toLong()
    }

    internal var subscription: Subscription = Subscriptions.empty()

    fun minute(): Observable<Long> {
        return Observable.create { subscriber -> timer(subscriber, MINUTE) }
    }

    internal fun timer(subscriber: Subscriber<in Long>, interval: Long) {
        Log.d(TimeObservable::class.java.simpleName, "timer!")
        // Each tick calls timer again, so this check is what ends the chain after unsubscribe.
        if (subscriber.isUnsubscribed) {
            Log.d(TimeObservable::class.java.simpleName, "timer end")
            return
        }
        // wait until the next multiple of the interval
        val delay = interval - System.currentTimeMillis() % interval
        // Unsubscribing the subscriber cancels whatever timer is pending.
        subscriber.add(Subscriptions.create {
            Log.d(TimeObservable::class.java.simpleName, "unsubscribe!")
            subscription.unsubscribe()
        })

        // Cancels the pending timer before the field is replaced.
        subscription.unsubscribe()
        subscription = Observable
                .timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    subscriber.onNext(System.currentTimeMillis())
                    timer(subscriber, interval)
                }
    }
}
