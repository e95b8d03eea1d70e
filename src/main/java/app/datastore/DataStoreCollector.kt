/*
 * Turns the store's state flow into a flow of plain values. If the current state holds no Data, it
 * asks the actor to read. It then skips states that are still that same instance and passes the
 * rest through MappingCollector.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class DataStoreCollector (private val store: SingleProcessDataStore<Any>) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val current = store.stateFlow.value
        if (current !is Data) {
            store.actor.offer(SingleProcessDataStore.Message.Read(current))
        }
        val matchesPrevious = StateMatcher(current)
        val latestStateFlow = store.stateFlow
        val ufc = MappingCollector(collector)
        // Drop states while they are still the one read above, then pass everything on
        var matched = false

        // Once a different state has been seen, matched stays true, so any later state passes
        // through unchecked.
        latestStateFlow.collect { state ->
            if (matched) {
                ufc.emit(state)
            } else if (!matchesPrevious(state)) {
                matched = true
                ufc.emit(state)
            }
        }
    }
}
