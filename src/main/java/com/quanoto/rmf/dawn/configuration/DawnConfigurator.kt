package com.quanoto.rmf.dawn.configuration

/**
 * A simple Interface that allows updating "new" configurations dynamically.
 */
fun interface DawnConfigurator {
    /**
     * This suspends, so callers need a coroutine or another suspend function.
     */
    suspend fun configure(
        configuration: DawnConfiguration
    )
}
