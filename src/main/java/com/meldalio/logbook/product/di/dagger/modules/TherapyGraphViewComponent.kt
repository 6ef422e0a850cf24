/*
 * Fragment-scoped subcomponent with no modules of its own that implements TherapyGraphViewInjector
 * using only bindings inherited from its parent.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.ui.components.therapygraph.TherapyGraphViewInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface TherapyGraphViewComponent : TherapyGraphViewInjector
