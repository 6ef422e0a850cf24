/*
 * A Dagger members injector for CgmAlarmSettingsOverviewFragment. injectMembers gets a
 * RetainedViewModel from the provider and writes it into the fragment's viewModel field through
 * injectViewModel.
 */
package com.meldalio.cgm.feature.settings.alarms.overview;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmAlarmSettingsOverviewFragment_MembersInjector implements MembersInjector {
   private final Provider viewModelProvider;

   private CgmAlarmSettingsOverviewFragment_MembersInjector(Provider viewModelProvider) {
      this.viewModelProvider = viewModelProvider;
   }

   public static MembersInjector create(Provider viewModelProvider) {
      return new CgmAlarmSettingsOverviewFragment_MembersInjector(viewModelProvider);
   }

   public static void injectViewModel(CgmAlarmSettingsOverviewFragment fragment, RetainedViewModel<CgmAlarmSettingsOverviewViewModel> viewModel) {
      fragment.viewModel = viewModel;
   }

   /**
    * This Object overload casts its argument and delegates. Passing anything other than a
    * CgmAlarmSettingsOverviewFragment throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((CgmAlarmSettingsOverviewFragment)instance);
   }

   public void injectMembers(CgmAlarmSettingsOverviewFragment fragment) {
      injectViewModel(fragment, (RetainedViewModel)this.viewModelProvider.get());
   }
}
