/*
 * Unscoped Dagger subcomponent with ViewModelModule installed, whose injection methods come from
 * AirshotOnboardingActivityInjector.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di.AirshotOnboardingActivityInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
interface AirshotOnboardingActivityComponent : AirshotOnboardingActivityInjector
