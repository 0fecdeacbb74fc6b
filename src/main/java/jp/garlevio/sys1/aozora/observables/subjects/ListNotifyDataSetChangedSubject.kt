/*
 * Singleton refresh signal for lists. notifyDataSetChanged() pushes the shared
 * NotifyDataSetChangedEvent object through a PublishSubject, so only observers already subscribed
 * at that moment receive it.
 */
package jp.garlevio.sys1.aozora.observables.subjects

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable
import rx.subjects.PublishSubject

@Singleton
class ListNotifyDataSetChangedSubject @Inject
constructor() {
    object NotifyDataSetChangedEvent

    internal var subject = PublishSubject.create<NotifyDataSetChangedEvent>()

    // Exposes the subject only as an Observable, so callers cannot emit events themselves.
    fun asObservable(): Observable<NotifyDataSetChangedEvent> = subject.asObservable()

    fun notifyDataSetChanged() {
        subject.onNext(NotifyDataSetChangedEvent)
    }
}
