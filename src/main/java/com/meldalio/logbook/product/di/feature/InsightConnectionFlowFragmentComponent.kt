/*
 * Declares the fragment-scoped Dagger subcomponent that injects the Insight connection flow views.
 * Because it implements InsightConnectionFlowInjector, those views can be injected through that
 * interface without referring to this component.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.InsightConnectionFlowInjector
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppView
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump.InsightConfirmCodeOnPumpView
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.penpresentpumpdisabled.PenPresentPumpDisabledView
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface InsightConnectionFlowFragmentComponent : InsightConnectionFlowInjector {
    /**
     * Each override here is a Dagger members-injection method for one view type.
     */
    override fun inject(view: InsightConfirmCodeInAppView)

    override fun inject(view: InsightConfirmCodeOnPumpView)

    override fun inject(view: PenPresentPumpDisabledView)
}
