/*
 * Wraps a Kotlin function as a Runnable that calls it on each run.
 */
package app.ad

class DelayedRunnable(private val task: () -> Unit) : Runnable {

    override fun run() {
        task.invoke()
    }
}
