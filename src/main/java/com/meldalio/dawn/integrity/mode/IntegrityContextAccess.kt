/*
 * Caches one context per mode, so repeated calls with the same mode return the same instance and,
 * for CRC_V1, the same CRC32 object.
 */
package com.meldalio.dawn.integrity.mode

internal class IntegrityContextAccess {
    private val contexts: MutableMap<IntegrityMode, IntegrityContext> = mutableMapOf()

    fun createOrGetFor(
        integrityMode: IntegrityMode,
    ): IntegrityContext = contexts.getOrPut(integrityMode) {
        IntegrityContext.createFor(integrityMode)
    }
}
