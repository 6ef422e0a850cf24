/*
 * Fragment-scoped component for the RalneNex connection views, created by
 * RalneNexFeatureComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexFragmentInjector
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexConnectionView
import com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection.RalneNexTroubleshootConnectionView

@FragmentScope
interface RalneNexFragmentComponent : RalneNexFragmentInjector {

    /**
     * Kotlin picks between these overloads by the argument's compile-time type, so each view must
     * pass itself typed as its own class.
     */
    override fun inject(target: RalneNexConnectionView)

    override fun inject(target: RalneNexTroubleshootConnectionView)
}
