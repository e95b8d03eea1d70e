/*
 * Unwraps each State: Data sends its value downstream, ReadException and Final rethrow their
 * stored exception, and UnInitialized raises IllegalStateException.
 */
package app.datastore

import com.google.android.gms.internal.ads.ah2
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector (private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        // A value that is not a State fails this cast, and an unlisted State subtype throws ah2.
        when(val state: State<*> = value as State<*>) {
            is ReadException -> throw state.exception
            is Final -> throw state.exception
            is Data -> upstream.emit(state.value)
            is UnInitialized -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw ah2(2, 0)
        }
    }
}
