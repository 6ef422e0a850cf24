/*
 * Binds the generic DataService contract to incomplete injection merge log entries.
 */
package com.meldalio.logbook.common.merge.incompleteinjection

import com.meldalio.logbook.common.merge.DataService

interface IncompleteInjectionDataService: DataService<IncompleteInjectionMergeLogEntry>
