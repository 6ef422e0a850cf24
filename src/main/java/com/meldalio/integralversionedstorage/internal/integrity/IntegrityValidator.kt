package com.meldalio.integralversionedstorage.internal.integrity

import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent

internal interface IntegrityValidator {
    /**
     * Checks the integrity of a list of key/value events for a given key
     *
     * @throws NoIntegrityException if the list of [KeyValueEvent] is not integral for any reason
     */
    @Throws(NoIntegrityException::class)
    fun checkIntegrity(eventList: Iterable<KeyValueEvent>, redundantCount: Int)

    /**
     * Open so each validator can throw its own subtype; catching this base type handles any failed
     * check.
     */
    open class NoIntegrityException : RuntimeException()
}
