package jp.garlevio.sys1.aozora.util.extensions

import io.reactivex.Observable

import jp.garlevio.sys1.aozora.tools.Optional

/**
 * Drops empty Optional items and unwraps the rest, so downstream code never sees null values.
 */
fun <T> Observable<Optional<T>>.filterNotNull(): Observable<T> =
    this.filter { it.value != null }
        .map { it.value!! }
