/*
 * Declares the dependency-injection entry points for the two RalneNex connection screens, with one
 * overload per view type.
 */
package com.meldalio.logbook.feature.pen.ralnenex.di

import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexTroubleshootConnectionView

interface RalneNexFragmentInjector {

    fun inject(fragment: RalneNexConnectionView)

    fun inject(fragment: RalneNexTroubleshootConnectionView)
}
