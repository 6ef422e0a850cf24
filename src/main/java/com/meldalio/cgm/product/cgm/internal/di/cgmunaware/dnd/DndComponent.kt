/*
 * Declares a factory that builds the DND warning fragment component from a view model module.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface DndComponent {
    fun newFragmentComponent(module: ViewModelModule): DndWarningFragmentComponent
}
