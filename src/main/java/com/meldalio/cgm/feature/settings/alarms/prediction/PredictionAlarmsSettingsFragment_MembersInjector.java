/*
 * Fills three dependency fields of PredictionAlarmsSettingsFragment after the fragment already
 * exists, because those fields are set by assignment rather than passed to a constructor.
 * injectMembers pulls one value from each provider and writes it through a static helper. The
 * helpers also let a caller set a single field on its own. The fields are written directly, so
 * they must stay visible from this package.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class PredictionAlarmsSettingsFragment_MembersInjector implements MembersInjector<PredictionAlarmsSettingsFragment> {
  private final Provider<RetainedViewModel<PredictionAlarmsSettingsViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PickNightLowAlertTimeUseCase> pickNightLowAlertTimeProvider;

  private PredictionAlarmsSettingsFragment_MembersInjector(
      Provider<RetainedViewModel<PredictionAlarmsSettingsViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PickNightLowAlertTimeUseCase> pickNightLowAlertTimeProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.pickNightLowAlertTimeProvider = pickNightLowAlertTimeProvider;
  }

  @Override
  public void injectMembers(PredictionAlarmsSettingsFragment instance) {
    // Sets the view model first, then the resource provider, then the night low alert time use
    // case, resolving each provider at injection time. A null instance fails with a
    // NullPointerException on the first field write.
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectPickNightLowAlertTime(instance, pickNightLowAlertTimeProvider.get());
  }

  public static MembersInjector<PredictionAlarmsSettingsFragment> create(
      Provider<RetainedViewModel<PredictionAlarmsSettingsViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PickNightLowAlertTimeUseCase> pickNightLowAlertTimeProvider) {
    return new PredictionAlarmsSettingsFragment_MembersInjector(viewModelProvider, resourceProvider, pickNightLowAlertTimeProvider);
  }

  public static void injectViewModel(PredictionAlarmsSettingsFragment instance,
      RetainedViewModel<PredictionAlarmsSettingsViewModel> viewModel) {
    // Plain assignment replaces any value set earlier, so injecting the same fragment twice leaves
    // the later values in place.
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(PredictionAlarmsSettingsFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectPickNightLowAlertTime(PredictionAlarmsSettingsFragment instance,
      PickNightLowAlertTimeUseCase pickNightLowAlertTime) {
    instance.pickNightLowAlertTime = pickNightLowAlertTime;
  }
}
