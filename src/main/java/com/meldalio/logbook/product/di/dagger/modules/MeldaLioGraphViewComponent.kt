/*
 * Fragment-scoped subcomponent with no modules of its own that injects graph views through
 * GraphViewInjector's inherited methods.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.ui.components.graph.android.GraphViewInjector

import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface MeldaLioGraphViewComponent : GraphViewInjector
