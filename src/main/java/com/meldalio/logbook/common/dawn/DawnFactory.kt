package com.meldalio.logbook.common.dawn

interface DawnFactory {
    /**
     * Every implementation returns the instances, and DawnUserService completes its deferred with
     * them.
     */
    suspend fun create(): DawnInstances
}
