/*
 * Declares a marker interface for basal event merge results, with no members.
 */
package com.meldalio.logbook.common.merge.basalevent

interface BasalEventMergeResult
