/*
 * Contract for obtaining a DataPointId from each call to create.
 */
package com.meldalio.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
public interface DataPointIdProvider {
    public fun create(): DataPointId
}
