/*
 * Marker interface tagging merge results as coming from basal event merging.
 */
package com.meldalio.logbook.common.basalmerge

interface BasalEventMergeResult
