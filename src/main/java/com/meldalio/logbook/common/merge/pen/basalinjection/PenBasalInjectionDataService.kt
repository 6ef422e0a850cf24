package com.meldalio.logbook.common.merge.pen.basalinjection

import com.meldalio.logbook.common.merge.DataService

/**
 * Data service for pen basal injection entries; declares nothing beyond DataService.
 */
internal interface PenBasalInjectionDataService : DataService<PenBasalInjectionMergeLogEntry>
