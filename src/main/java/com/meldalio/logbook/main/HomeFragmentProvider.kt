/*
 * Chooses which fragment class serves as the home screen, depending on whether unified home screen
 * usage is enabled.
 */
package com.meldalio.logbook.main

import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.features.home.ui.HomeFragment
import com.meldalio.logbook.gridview.GridViewFragment
import javax.inject.Inject

class HomeFragmentProvider @Inject constructor(
	private val unifiedHomeScreenUsage: UnifiedHomeScreenUsage,
) {

	/**
	 * The getter reads the flag again on each access, so the choice follows its current value.
	 */
	val homeFragmentClass: Class<out Fragment>
		get() = if (unifiedHomeScreenUsage.isEnabled) HomeFragment::class.java else GridViewFragment::class.java
}
