/*
 * Coroutine builders on GlobalScope. async runs on asyncContext and ui launches on uiContext.
 * parallel runs two blocks concurrently and returns both results as a pair.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Read at each call, so reassigning it changes where later coroutines run.
 */
var asyncContext: CoroutineContext = Dispatchers.IO
var uiContext: CoroutineContext = Dispatchers.Main

fun <T> async(
        context: CoroutineContext = asyncContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
) = GlobalScope.async(context, start, block)

suspend fun <T, U> parallel(
        @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
        first: suspend CoroutineScope.() -> T,
        second: suspend CoroutineScope.() -> U
): Pair<T, U> = coroutineScope {
    val f = this.async(asyncContext, block = first)
    val s = this.async(asyncContext, block = second)
    Pair(f.await(), s.await())
}

fun ui(
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
) = GlobalScope.launch(uiContext, start, block)
