/*
 * Emits items from an Iterator to one Subscriber, following RxJava backpressure requests. The
 * volatile count c, changed only through requestedUpdater, holds the outstanding demand and also
 * acts as a lock: only the request call that raises it from zero runs the emission loop, while
 * concurrent calls just add to it. Long.MAX_VALUE means unbounded demand and switches to a loop
 * that drains the iterator. Emission stops when the subscriber unsubscribes, and onCompleted
 * follows when the iterator runs out. attach hands a new producer to the subscriber through
 * setProducer.
 */
package jp.garlevio.sys1.aozora.observables.producers;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import rx.Producer;
import rx.Subscriber;

public final class IterableProducer<T> implements Producer {

    /**
     * The updater finds the field by reflection, so it must stay a volatile long named c.
     */
    private static final AtomicLongFieldUpdater<IterableProducer> requestedUpdater = AtomicLongFieldUpdater.newUpdater(IterableProducer.class, "c");
    private final Subscriber<? super T> subscriber;
    private final Iterator<? extends T> iterator;
    // requested count; looked up by name by requestedUpdater
    private volatile long c = 0;

    public IterableProducer(Subscriber<? super T> subscriber, Iterator<? extends T> iterator) {
        this.subscriber = subscriber;
        this.iterator = iterator;
    }

    public static <T> void attach(Subscriber<? super T> subscriber, Iterator<? extends T> iterator) {
        subscriber.setProducer(new IterableProducer<>(subscriber, iterator));
    }

    @Override
    public final void request(long n) {

        long finalized = requestedUpdater.get(this);
        // Once demand is unbounded, the iterator is already draining, so later requests change
        // nothing.
        if (finalized == Long.MAX_VALUE) {
            return;
        }

        if (n == Long.MAX_VALUE) {
            // A non-zero previous count means another call is in its loop and will read the
            // unbounded value.
            if (requestedUpdater.getAndSet(this, Long.MAX_VALUE) != 0) {
                // a running pass picks up the unbounded count in its loop
                return;
            }
            // fast-path without backpressure
            while (iterator.hasNext()) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                subscriber.onNext(iterator.next());
            }
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
            return;
        }

        // backpressure is requested
        if (n <= 0) {
            return;
        }

        // Only the caller that sees zero here goes on to emit, which keeps onNext calls
        // serialized.
        long existing = requestedUpdater.getAndAdd(this, n);

        // only execute this from a single thread at a time (an atomic state machine on the requested count)
        if (existing != 0) {
            return;
        }

        while (true) {
            // Each pass emits at most the demand snapshot taken here.
            final long nFinal = c;
            long r = nFinal;

            while (iterator.hasNext()) {
                if (--r < 0) {
                    break;
                }
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                subscriber.onNext(iterator.next());
            }

            if (!iterator.hasNext()) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onCompleted();
                }
                return;
            }

            // Subtracts what this pass was granted; if demand arrived meanwhile, the loop runs
            // again. For example, c=2 plus request(3) during emission gives 5, and after
            // subtracting 2, three more items are emitted.
            if (requestedUpdater.addAndGet(this, -nFinal) == 0) {
                return;
            }
        }
    }
}
