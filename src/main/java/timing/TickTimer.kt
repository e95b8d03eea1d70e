/*
 * Builds a self-rescheduling main-thread runnable that adds up elapsed time in fixed steps and
 * reports each running total to a callback.
 */
package timing

import android.os.Handler
import android.os.Looper

/**
 * Counts time on the main looper: once started with handler.postDelayed(runnable, delayMillis),
 * each tick adds delayMillis to elapsedMillis, passes the total to onTick and schedules the next.
 * Removing the runnable from the handler pauses the count; elapsedMillis is kept until reset.
 */
class TickTimer(val delayMillis: Long = 1_000L, private val onTick: (Long) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    var elapsedMillis = 0L
    val runnable: Runnable = object : Runnable {
        override fun run() {
            // The step is added before onTick runs, so with the default 1000 ms the first report
            // is 1000, not 0.
            elapsedMillis += delayMillis
            onTick(elapsedMillis)
            // Reposting from inside run keeps the chain going until the runnable is removed from
            // handler.
            handler.postDelayed(this, delayMillis)
        }
    }
}
