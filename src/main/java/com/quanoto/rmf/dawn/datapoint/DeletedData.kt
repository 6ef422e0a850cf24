/*
 * Singleton data point exposing EMPTY, encoded data holding empty JSON.
 */
package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.serialization.EncodedData
import model.DataPoint

object DeletedData : DataPoint {
    val EMPTY = EncodedData(-1, 1, "{}")
}
