/*
 * Fragment-scoped Dagger subcomponent that fulfils ReportInjector by handing out a ReportScreen.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.report.ReportInjector
import com.meldalio.logbook.feature.report.ReportScreen
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface ReportComposeComponent : ReportInjector {
    /**
     * Dagger builds ReportScreen and its dependencies from the bindings visible to this component.
     */
    override fun reportScreen(): ReportScreen
}
