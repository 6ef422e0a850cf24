/*
 * Adapts the navigation BreadcrumbTracker interface to connection-flow analytics by sending the
 * flow identifier and its breadcrumb string as one event.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking

import com.meldalio.logbook.common.legacy.navigation.android.api.BreadcrumbTracker

class ConnectionFlowBreadcrumbTracker : BreadcrumbTracker {

    override fun trackBreadcrumbs(identifier: String, breadcrumbs: String) {
        Track.ConnectionFlow.trackBreadcrumbs(identifier, breadcrumbs)
    }
}
