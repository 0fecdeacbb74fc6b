/*
 * Wraps a conflated broadcast channel, so each subscriber sees only the latest posted event, and
 * trySend posts without suspending.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.events

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class Bus {
    private val channel = ConflatedBroadcastChannel<Event>()

    fun asFlow(): Flow<Event> = channel.asFlow()

    fun post(event: Event){
        channel.trySend(event)
    }

}
