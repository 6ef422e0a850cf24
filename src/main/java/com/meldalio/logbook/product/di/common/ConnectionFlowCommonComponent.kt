/*
 * Dagger subcomponent in @ConnectionFlowScope that installs ConnectionFlowCommonModule and creates
 * fragment subcomponents, each built from a supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent(
    modules = [ConnectionFlowCommonModule::class],
)
@ConnectionFlowScope
interface ConnectionFlowCommonComponent {
    fun newFragmentComponent(viewModelModule: ViewModelModule): ConnectionFlowSharedInjectorFragmentComponent
}
