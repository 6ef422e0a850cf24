/*
 * Declares a two-step lifecycle: init to set up, deInit to tear down.
 */
package com.meldalio.logbook.integration.pump

interface PumpControlInitializer {
    fun init()
    fun deInit()
}
