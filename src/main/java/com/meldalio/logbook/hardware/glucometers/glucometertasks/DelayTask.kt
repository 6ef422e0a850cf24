package com.meldalio.logbook.hardware.glucometers.glucometertasks

internal class DelayTask : com.meldalio.logbook.hardware.glucometers.glucometertasks.GlucometerTask("Delay") {

    /**
     * Blocks the running thread for 500 ms, then hands on to the next task.
     */
    override fun run() {
        // wait 500 ms before finishing the task
        Thread.sleep(500)
        finish()
    }
}
