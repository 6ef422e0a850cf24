/*
 * A fragment-scoped subcomponent that exposes InsightConnectionFlowInjector. Its ViewModelModule
 * is the instance passed to InsightConnectionFlowComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.InsightConnectionFlowInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface InsightConnectionFlowFragmentComponent :
    InsightConnectionFlowInjector
