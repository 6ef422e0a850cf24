/*
 * Abstracts how fresh data point ids are handed to callers.
 */
package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi

@InternalDawnApi
interface DataPointIdProvider {
  fun create(): DataPointId
}
