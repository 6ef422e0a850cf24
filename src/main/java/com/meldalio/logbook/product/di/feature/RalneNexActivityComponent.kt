/*
 * Component for RalneNexTestActivity that carries the FragmentScope annotation and keeps
 * RalneNexActivityInjector's inject signature unchanged;
 * RalneNexFeatureComponent.newActivityComponent creates it.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexActivityInjector
import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestActivity

@FragmentScope
interface RalneNexActivityComponent : RalneNexActivityInjector {

    override fun inject(target: RalneNexTestActivity)
}
