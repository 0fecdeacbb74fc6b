/*
 * Bundles coroutine dispatchers and offers helpers that run a suspending block on the IO or main
 * dispatcher, suspending the caller until the block's result comes back.
 */
package jp.garlevio.sys1.aozora.infrastructure

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each dispatcher defaults to the standard one, and passing another changes where that work runs.
 */
data class AppCoroutineDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    private val default: CoroutineDispatcher = Dispatchers.Default,
    private val io: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T) =
        withContext(io, block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T) =
        withContext(main, block)

}
