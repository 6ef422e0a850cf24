/*
 * Sealed marker type that basal delivery merge results implement, such as the failure result.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

sealed interface BasalDeliveryMergeResult
