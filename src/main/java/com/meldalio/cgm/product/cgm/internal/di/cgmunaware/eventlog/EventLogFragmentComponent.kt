/*
 * A fragment-scoped component that acts as the EventLogInjector and fills in an EventLogFragment's
 * dependencies through inject.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.eventlog

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogFragment
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogInjector

@FragmentScope
interface EventLogFragmentComponent : EventLogInjector {
    /**
     * Narrows the inherited inject to the concrete EventLogFragment type.
     */
    override fun inject(eventLogFragment: EventLogFragment)
}
