/*
 * Marker interface with no members, used to type basal delivery merge results.
 */
package com.meldalio.logbook.common.merge.basaldelivery

interface BasalDeliveryMergeResult
