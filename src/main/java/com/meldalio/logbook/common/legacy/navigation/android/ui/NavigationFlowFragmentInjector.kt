/*
 * Contract that InfoView looks up through Injectors so it can inject its own members.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui

import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView

interface NavigationFlowFragmentInjector {

	fun inject(fragment: InfoView)
}
