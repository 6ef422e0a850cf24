/*
 * Contract through which a FlowActivity receives its injected dependencies.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui

interface NavigationFlowActivityInjector {

	fun inject(activity: FlowActivity)
}
