package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.onboarding

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmProfileView
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmProfileViewInjector
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditTimeBlockView

/**
 * Scoping for view-scoped dependency injection within the EditAlarmProfileView.
 * Use this Component provide all dependencies needed in the  EditAlarmProfileView.
 */
@FragmentScope
interface EditAlarmProfileViewComponent : EditAlarmProfileViewInjector {
  override fun inject(view: EditAlarmProfileView)
  /**
   * EditTimeBlockView is injected from the same component as EditAlarmProfileView, so
   * fragment-scoped bindings are shared between both views.
   */
  override fun inject(view: EditTimeBlockView)
}
