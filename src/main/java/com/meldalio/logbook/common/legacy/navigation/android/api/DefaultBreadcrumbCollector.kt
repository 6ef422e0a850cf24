/*
 * Accumulates breadcrumb strings in order and flushes them to the tracker as one " > "-joined
 * string.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public class DefaultBreadcrumbCollector(private val breadcrumbTracker: BreadcrumbTracker) {
	private val breadcrumbs = mutableListOf<String>()

	public fun addBreadcrumb(breadcrumb: String) {
		breadcrumbs += breadcrumb
	}

	/**
	 * Does nothing when empty; otherwise sends e.g. "A > B" and clears the list, so each crumb is
	 * sent once.
	 */
	public fun trackBreadcrumbs(deviceId: String) {
		if (breadcrumbs.isNotEmpty()) {
			breadcrumbTracker.trackBreadcrumbs(deviceId, breadcrumbs.joinToString(" > "))
			breadcrumbs.clear()
		}
	}
}
