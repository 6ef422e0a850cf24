package com.meldalio.dawn.persistence.mutex

import com.quanoto.rmf.dawn.InternalDawnApi

/**
 * WRITE has the higher level because it also grants read access.
 */
@InternalDawnApi
public enum class PersistenceMutexAccessMode(internal val accessLevel: Int) {
    /**
     * Allows read access only.
     */
    READ(0),

    /**
     * Allows read as well as write access.
     */
    WRITE(1)
}
