/*
 * Marker interface, with no members, for basal event merge results.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

interface BasalEventMergeResult
