/*
 * Small null-tolerant list helpers: first returns null for a null or empty list, and orEmpty swaps
 * null for an immutable empty list.
 */
package jp.garlevio.sys1.aozora.util;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.observables.BlockingObservable;

public class ListUtils {

    public static <T> T first(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return BlockingObservable.from(Observable.from(list)).a();
    }

    public static <T> List<T> orEmpty(List<T> list) {
        if (list == null) {
            list = Collections.emptyList();
        }
        return list;
    }

}
