/*
 * Declares the compose component that supplies the four dawn test section screens: the data point
 * list, event log, paging and query-modified-since screens. Each property overrides one that
 * DawnTestSectionComposeInjector requires, so callers reach every screen through that injector.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionComposeInjector
import com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListScreen
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogScreen
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingScreen
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceScreen

interface DawnTestSectionComposeComponent : DawnTestSectionComposeInjector {
    override val dataPointListScreen: DataPointListScreen
    override val dawnEventLogScreen: DawnEventLogScreen
    override val dawnPagingScreen: DawnPagingScreen
    override val queryModifiedSinceScreen: QueryModifiedSinceScreen
}
