/*
 * List helpers that never return a null list: head takes the first element, tail takes all
 * elements after it, and ifNullToEmpty replaces null with an empty list.
 */
package jp.garlevio.sys1.aozora.common.util;

import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ListUtils {

    //TODO なければnullだけど、nullなのかlistが空だったのか不明なので、FPぽくはない
    public static <T> T head(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            // A null first element also gives null here.
            return Observable.from(list).toBlocking().first();
        }
    }

    public static <T> List<T> tail(List<T> list) {
        if (list == null) {
            return Collections.emptyList();
        } else if (list.isEmpty()) {
            return Collections.emptyList();
        } else {
            // skip(1) drops the head and toList collects the rest, for example [a, b, c] gives [b,
            // c] and [a] gives [].
            return (List<T>) Observable.from(list).skip(1).toList().toBlocking().single();
        }
    }

    public static <T> List<T> ifNullToEmpty(List<T> list) {
        // A non-null list is returned as the same instance; null becomes an immutable empty list.
        return list == null ? Collections.<T>emptyList() : list;
    }
}
