/*
 * Declares a data service typed to basic bolus merge log entries, adding no members.
 */
package com.meldalio.logbook.common.merge.pen.bolus.basic

import com.meldalio.logbook.common.merge.DataService
import com.meldalio.logbook.common.merge.bolus.basic.BasicBolusMergeLogEntry

internal interface PenBasicBolusDataService : DataService<BasicBolusMergeLogEntry>
