/*
 * Binds the shared data service contract to basic bolus merge entries.
 */
package com.meldalio.logbook.common.merge.bolus.basic

import com.meldalio.logbook.common.merge.DataService

interface BasicBolusDataService : DataService<BasicBolusMergeLogEntry>
