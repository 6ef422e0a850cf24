/*
 * Exposes the four Compose screens of the Dawn test section as read-only properties, so callers
 * obtain each screen from whatever implements this interface rather than constructing it
 * themselves.
 */
package com.meldalio.logbook.feature.dawntestsection

import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListScreen
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogScreen
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingScreen
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceScreen

interface DawnTestSectionComposeInjector {
    val dataPointListScreen: DataPointListScreen
    val queryModifiedSinceScreen: QueryModifiedSinceScreen
    val dawnPagingScreen: DawnPagingScreen
    val dawnEventLogScreen: DawnEventLogScreen
}
