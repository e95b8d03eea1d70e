/*
 * Tests DataStoreCollector run as the body of a flow over a SingleProcessDataStore. The read
 * lambda runs once, and its data is served again to later collections. A failed read surfaces its
 * exception, and the next collection retries the read. A Final state surfaces its own exception.
 */
package app.datastore

import android.app.Application
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreCollectorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Takes the flow's first emission and captures any thrown exception in the Result, so a test
     * can check the failure instead of aborting.
     */
    private suspend fun first(store: SingleProcessDataStore<Any>): Result<Any?> =
        runCatching { flow<Any?> { DataStoreCollector(store)(this) }.first() }

    @Test
    fun readsTheFileOnceAndDeliversItsData() = runBlocking {
        val file = tmp.newFile().apply { writeText("hello") }
        var reads = 0
        // reads counts calls of the read lambda, which shows whether the second collection went
        // back to the file.
        val store = SingleProcessDataStore<Any>(file, { reads++; it.readText() }, this)
        assertEquals("hello", first(store).getOrThrow())
        assertEquals("hello", first(store).getOrThrow())
        // One read for two collections: the second is served from the data the first left in the
        // store.
        assertEquals(1, reads)
    }

    @Test
    fun failedReadIsThrownThenRetriedAndFinalIsThrown() = runBlocking {
        var fail = true
        // The read lambda never opens the file, so tmp.root serves only as a path. It throws once
        // and then returns "second".
        val store = SingleProcessDataStore<Any>(tmp.root, {
            if (fail) { fail = false; throw IOException("boom") }
            "second"
        }, this)
        assertEquals("boom", first(store).exceptionOrNull()?.message)
        // the stale ReadException is skipped, and the new read's data comes through
        assertEquals("second", first(store).getOrThrow())
        // Setting stateFlow directly puts the store into Final, and the collector then throws the
        // held exception instead of reading.
        store.stateFlow.value = Final(IllegalStateException("closed"))
        assertEquals("closed", first(store).exceptionOrNull()?.message)
    }
}
