/*
 * Turns a suspending lambda into a startable Continuation<Unit> without the usual checks. A
 * compiled CoroutineImpl goes through its own create path and returns its facade. Any other lambda
 * gets a hand-built continuation that invokes it on the first resume and forwards the outcome to
 * completion.
 */
package kotlin.coroutines.experimental.intrinsics

import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.CoroutineContext
import kotlin.coroutines.experimental.jvm.internal.CoroutineImpl
import kotlin.coroutines.experimental.jvm.internal.interceptContinuationIfNeeded

/**
 * Identity marker: a block returning this exact object has suspended and will resume completion
 * itself later.
 */
val COROUTINE_SUSPENDED: Any = Any()

// Always throws.
@Suppress("UNUSED_PARAMETER")
private inline suspend fun <T> suspendCoroutineOrReturn(crossinline block: (Continuation<T>) -> Any?): T = null!!


public fun <T> (suspend () -> T).createCoroutineUnchecked(
        completion: Continuation<T>
): Continuation<Unit> = if (this !is CoroutineImpl) {
    buildContinuationByInvokeCall(completion) {
        @Suppress("UNCHECKED_CAST")
        (this@createCoroutineUnchecked as Function1<Continuation<T>, Any?>).invoke(completion)
    }
} else (create(completion) as CoroutineImpl).facade

/**
 * Same as the zero-argument form, but the receiver is passed as the first argument ahead of
 * completion.
 */
public fun <R, T> (suspend R.() -> T).createCoroutineUnchecked(
        receiver: R,
        completion: Continuation<T>
): Continuation<Unit> = if (this !is CoroutineImpl) {
    buildContinuationByInvokeCall(completion) {
        @Suppress("UNCHECKED_CAST")
        (this@createCoroutineUnchecked as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)
    }
} else (create(receiver, completion) as CoroutineImpl).facade

/**
 * Both lambda kinds end here; the result is wrapped by the context's interceptor when one is
 * present.
 */
private inline fun <T> buildContinuationByInvokeCall(
        completion: Continuation<T>,
        crossinline block: () -> Any?
): Continuation<Unit> {
    val continuation = object : Continuation<Unit> {
        override val context: CoroutineContext
            get() = completion.context

        override fun resume(value: kotlin.Unit) {
            try {
                val result = block()
                // Any other value, null included, is cast to T and delivered. A throw goes to
                // resumeWithException instead.
                if (result !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    completion.resume(result as T)
                }
            } catch (e: Throwable) {
                completion.resumeWithException(e)
            }
        }

        // A failure delivered before starting skips the block entirely.
        override fun resumeWithException(exception: Throwable) {
            completion.resumeWithException(exception)
        }
    }
    return interceptContinuationIfNeeded(completion.context, continuation)
}
