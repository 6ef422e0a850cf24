/*
 * Injects a RetainedViewModel wrapping AccuChekAccountMigrationViewModel into an
 * AccuChekAccountMigrationFragment by assigning its viewModel field directly. Each injectMembers
 * call asks the provider for a value, so injecting again replaces the field.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class AccuChekAccountMigrationFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  /**
   * Untyped entry point: passing anything other than an AccuChekAccountMigrationFragment fails the
   * cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((AccuChekAccountMigrationFragment) instance);
  }

  public void injectMembers(AccuChekAccountMigrationFragment instance) {
    AccuChekAccountMigrationFragment_MembersInjector.injectViewModel(instance, (RetainedViewModel<AccuChekAccountMigrationViewModel>) viewModelProvider.get());
  }

  public AccuChekAccountMigrationFragment_MembersInjector(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider) {
    return new AccuChekAccountMigrationFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Writes the field without going through the provider, so it can be called with a prepared view
   * model. The field must be reachable from this package.
   */
  public static void injectViewModel(AccuChekAccountMigrationFragment instance,
      RetainedViewModel<AccuChekAccountMigrationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
