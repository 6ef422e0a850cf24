/*
 * Data service for pen incomplete-injection log entries; the merge controller reads and saves
 * through it.
 */
package com.meldalio.logbook.common.merge.pen.incompleteinjection

import com.meldalio.logbook.common.merge.DataService

interface PenIncompleteInjectionDataService :
    DataService<PenIncompleteInjectionMergeLogEntry>
