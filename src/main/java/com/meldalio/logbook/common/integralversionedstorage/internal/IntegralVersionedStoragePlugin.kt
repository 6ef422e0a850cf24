package com.meldalio.logbook.common.integralversionedstorage.internal

/**
 * Sets up an optional feature on top of the IntegralVersionedStorage when activated.
 */
interface IntegralVersionedStoragePlugin {
    /**
     * Nothing is set up until this is called.
     */
    fun activate()
}
