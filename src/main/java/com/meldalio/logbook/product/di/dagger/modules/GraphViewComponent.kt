/*
 * A fragment-scoped Dagger subcomponent installing no modules, with its injection methods
 * inherited from GraphViewInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.common.graph.di.GraphViewInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface GraphViewComponent : GraphViewInjector
