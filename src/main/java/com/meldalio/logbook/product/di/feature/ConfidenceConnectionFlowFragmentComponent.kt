/*
 * Fragment-scoped injector for the Confidence connection-flow screens. It implements
 * ConfidenceFlowInjector, so screens can depend on that interface alone. Each inject overload
 * fills the @Inject members of the view or fragment passed in, using this component's graph.
 * Everything injected through one component instance shares its fragment-scoped bindings.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceSetupView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConnectivityAwareInfoView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.EnterPinFlowFragment
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.WrongPinErrorInfoView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview.ConfidenceOverviewView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success.ConfidenceSuccessView
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.disconnect.ConfidenceStopSensorView
import dagger.Subcomponent

/**
 * Fragment-scoped objects live as long as this component instance, and views injected through a
 * new instance get new ones.
 */
@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface ConfidenceConnectionFlowFragmentComponent : ConfidenceFlowInjector {
    override fun inject(view: ConfidenceConnectionView)

    override fun inject(view: ConfidenceSetupView)

    override fun inject(view: ConnectivityAwareInfoView)

    /**
     * This is the only fragment among the targets; all the others are views.
     */
    override fun inject(fragment: EnterPinFlowFragment)

    override fun inject(view: WrongPinErrorInfoView)

    override fun inject(view: ConfidenceOverviewView)

    override fun inject(view: ConfidenceSuccessView)

    override fun inject(view: ConfidenceStopSensorView)
}
