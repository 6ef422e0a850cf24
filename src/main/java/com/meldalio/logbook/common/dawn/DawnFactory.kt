package com.meldalio.logbook.common.dawn

interface DawnFactory {
    /**
     * The result is nullable, so callers must handle the case where no Dawn instances are created.
     */
    suspend fun create(): DawnInstances?
}
