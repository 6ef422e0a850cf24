/*
 * Connects the navigation layer's BreadcrumbTracker to analytics by sending a flow's breadcrumb
 * string, under its identifier, to Track.ConnectionFlow.trackBreadcrumbs.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.tracking

import com.meldalio.logbook.common.legacy.navigation.android.api.BreadcrumbTracker

import javax.inject.Inject

class ConnectionFlowBreadcrumbTracker @Inject constructor() : BreadcrumbTracker {
    override fun trackBreadcrumbs(identifier: String, breadcrumbs: String) {
        Track.ConnectionFlow.trackBreadcrumbs(identifier, breadcrumbs)
    }
}
