/*
 * Emits the current time in milliseconds each time the clock reaches a whole minute, for as long
 * as the subscriber stays subscribed. minute hands every subscriber to timer, which links a
 * SerialSubscription to the subscriber's unsubscription. schedule then waits on the io scheduler
 * for the next boundary, delivers the tick on the main thread and schedules the following one.
 */
package jp.garlevio.sys1.aozora.observables

import jp.garlevio.sys1.aozora.util.Log
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.SerialSubscription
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
        // Nothing is scheduled for a subscriber that has already unsubscribed.
        if (subscriber.isUnsubscribed) {
            Log.d(TimeObservable::class.java.simpleName, "timer end")
            return
        }
        val pending = SerialSubscription()
        subscriber.add(Subscriptions.create {
            Log.d(TimeObservable::class.java.simpleName, "unsubscribe!")
            pending.unsubscribe()
        })
        schedule(subscriber, interval, pending)
    }

    private fun schedule(subscriber: Subscriber<in Long>, interval: Long, pending: SerialSubscription) {
        // wait until the next multiple of the interval
        val delay = interval - System.currentTimeMillis() % interval
        // Setting the next timer replaces the previous one; once unsubscribed, it is cancelled at once.
        pending.set(Observable
                .timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    subscriber.onNext(System.currentTimeMillis())
                    schedule(subscriber, interval, pending)
                })
    }
}
