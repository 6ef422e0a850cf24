/*
 * Receives a breadcrumb trail as one string, keyed by an identifier.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public interface BreadcrumbTracker {
	public fun trackBreadcrumbs(identifier: String, breadcrumbs: String)
}
