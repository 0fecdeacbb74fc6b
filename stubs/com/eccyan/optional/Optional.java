// Stand-in for com.eccyan:optional (an Optional for RxJava 1, served by no registry here), not the real
// library: only the members this app calls (activities/BookReaderActivity2.kt). Written from the caller,
// which hands ifPresent an rx.functions.Action1 (RxJava 1, io.reactivex:rxjava:1.3.8, must be on the
// class path).
package com.eccyan.optional;

import rx.functions.Action1;

/** A value that may be absent. */
public final class Optional<T> {
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    /** An Optional of the value, empty when it is null. */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? (Optional<T>) EMPTY : new Optional<>(value);
    }

    /** Calls the action with the value, if there is one. */
    public void ifPresent(Action1<? super T> action) {
        if (value != null) {
            action.call(value);
        }
    }
}
