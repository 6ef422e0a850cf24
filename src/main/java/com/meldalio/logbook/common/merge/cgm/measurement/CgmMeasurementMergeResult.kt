/*
 * Marker type for the results a CGM measurement merge returns.
 */
package com.meldalio.logbook.common.merge.cgm.measurement

interface CgmMeasurementMergeResult
