/*
 * Data service contract fixed to basal injection merge log entries.
 */
package com.meldalio.logbook.common.merge.basalinjection

import com.meldalio.logbook.common.merge.DataService

interface BasalInjectionDataService : DataService<BasalInjectionMergeLogEntry>
