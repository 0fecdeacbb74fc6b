/*
 * Custom RxJava 1 Operator, applied with lift(). The returned Subscriber ignores upstream items
 * and reacts to upstream termination. An upstream error is swallowed and never reaches downstream;
 * downstream only sees what chain emits.
 */
package jp.garlevio.sys1.aozora.observables.operators

import rx.Observable
import rx.Subscriber

/**
 * Drops the upstream items and subscribes the downstream to [chain] once the upstream terminates.
 */
class VoidOperator<R, T>(internal var chain: Observable<R>) : Observable.Operator<R, T> {
    override fun call(subscriber: Subscriber<in R>): Subscriber<in T> {
        return object : Subscriber<T>() {
            override fun onCompleted() {
                subscribe(subscriber)
            }

            override fun onError(e: Throwable) {
                subscribe(subscriber)
            }

            override fun onNext(o: T) {}
        }
    }

    private fun subscribe(subscriber: Subscriber<in R>) {
        // Items, errors and completion from chain are forwarded unchanged to the downstream
        // subscriber.
        chain.subscribe({ subscriber.onNext(it) }, { subscriber.onError(it) },
                { subscriber.onCompleted() })
    }
}
