/*
 * Specializes the generic DataService contract to BasalEventMergeLogEntry for basal-event merging.
 */
package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.logbook.common.merge.DataService

interface BasalEventDataService : DataService<BasalEventMergeLogEntry>
