package com.meldalio.dawn.datapoint

import com.meldalio.dawn.InternalDawnApi

@InternalDawnApi
public interface DataPointIdProvider {
    /**
     * Implementations decide how each new id value is chosen.
     */
    public fun create(): DataPointId
}
