package com.quanoto.rmf.dawn.integrity.mode

/**
 * Gives access to one [IntegrityContext] for the given [IntegrityMode].
 */
class IntegrityContextAccess {
    /**
     * This is a plain map without locking, holding at most one context per mode for each instance.
     */
    private val contexts: MutableMap<IntegrityMode, IntegrityContext> = mutableMapOf()

    /**
     * Creates a new or gets an existing [IntegrityContext] for the given [IntegrityMode].
     */
    fun createOrGetFor(integrityMode: IntegrityMode): IntegrityContext =
        contexts.getOrPut(integrityMode) {
            IntegrityContext.createFor(integrityMode)
        }
}
