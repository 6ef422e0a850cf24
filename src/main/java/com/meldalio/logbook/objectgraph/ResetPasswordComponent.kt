/*
 * Parent subcomponent whose factory method builds the activity-level child, taking the
 * ViewModelModule instance that child installs.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ResetPasswordComponent {
    fun newActivityComponent(module: ViewModelModule): ResetPasswordActivityComponent
}
