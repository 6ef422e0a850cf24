/*
 * Fills the viewModel and presenter fields of a BolusCalculatorActivationActivity that already
 * exists, through Dagger's MembersInjector contract. injectMembers resolves one value from each
 * provider and writes it through the matching static inject method.
 */
package com.meldalio.logbook.feature.boluscalculator.activation;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BolusCalculatorActivationActivity_MembersInjector implements MembersInjector<BolusCalculatorActivationActivity> {
  /**
   * The activity receives a RetainedViewModel wrapper around BolusCalculatorActivationViewModel,
   * not the view model itself.
   */
  private final Provider<RetainedViewModel<BolusCalculatorActivationViewModel>> viewModelProvider;

  private final Provider<BolusCalculatorActivationPresenter> presenterProvider;

  public BolusCalculatorActivationActivity_MembersInjector(
      Provider<RetainedViewModel<BolusCalculatorActivationViewModel>> viewModelProvider,
      Provider<BolusCalculatorActivationPresenter> presenterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BolusCalculatorActivationActivity> create(
      Provider<RetainedViewModel<BolusCalculatorActivationViewModel>> viewModelProvider,
      Provider<BolusCalculatorActivationPresenter> presenterProvider) {
    return new BolusCalculatorActivationActivity_MembersInjector(viewModelProvider, presenterProvider);
  }

  /**
   * Sets viewModel before presenter; since both fields are assigned directly, they cannot be
   * private in the activity class.
   */
  @Override
  public void injectMembers(BolusCalculatorActivationActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so one field can be set to a chosen value without any provider; any value the field
   * already holds is overwritten.
   */
  public static void injectViewModel(BolusCalculatorActivationActivity instance,
      RetainedViewModel<BolusCalculatorActivationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(BolusCalculatorActivationActivity instance,
      BolusCalculatorActivationPresenter presenter) {
    instance.presenter = presenter;
  }
}
