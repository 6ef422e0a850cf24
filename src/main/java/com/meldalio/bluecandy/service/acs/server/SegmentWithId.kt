/*
 * Pairs a characteristic id with one segment as a single immutable value.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.segmentation.Segment

data class SegmentWithId(
    val characteristicId: Characteristic.Id,
    val segment: Segment
)
