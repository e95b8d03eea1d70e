package app.datastore

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the value of one file. The actor reads it through [read] on [scope] when it gets a Read
 * before the first read, or after a failed read (ReadException) that the Read was sent in.
 */
class SingleProcessDataStore<T>(
    private val file: File,
    private val read: (File) -> T,
    scope: CoroutineScope,
) {
    val stateFlow = MutableStateFlow<State<T>>(UnInitialized)

    val actor = Actor<Message<T>>(scope) { message ->
        val state = stateFlow.value
        if (message is Message.Read && (state is UnInitialized || state is ReadException && state === message.lastState)) {
            stateFlow.value = try {
                Data(read(file))
            } catch (e: Exception) {
                ReadException(e)
            }
        }
    }

    sealed class Message<T> {
        class Read<T>(val lastState: State<T>) : Message<T>()
    }

    /** Handles offered messages one at a time, in order, on one coroutine of [scope]. */
    class Actor<M>(private val scope: CoroutineScope, private val consume: suspend (M) -> Unit) {
        private val queue = Channel<M>(Channel.UNLIMITED)
        private val pending = AtomicInteger()

        fun offer(message: M) {
            queue.trySend(message)
            if (pending.getAndIncrement() == 0) {
                scope.launch {
                    do consume(queue.receive()) while (pending.decrementAndGet() != 0)
                }
            }
        }
    }
}
