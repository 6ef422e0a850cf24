/*
 * Fills the view model, resource provider and argument provider fields of an UnpairedZenvoLin that
 * already exists, by assigning them directly. The instance injectMembers resolves each held
 * provider in turn and hands the value to a matching static setter. The static setters can also be
 * called on their own.
 */
package com.meldalio.logbook.feature.pen.generic.ui.unpairedpen;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * Fills three fields of an UnpairedZenvoLin that already exists. It never constructs the view.
 */
public final class UnpairedZenvoLin_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider resourceProvider;

  private final Provider argsProvider;

  private UnpairedZenvoLin_MembersInjector(
      Provider viewModelProvider,
      Provider resourceProvider,
      Provider argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The Object overload casts blindly, so passing anything other than an UnpairedZenvoLin throws
    // ClassCastException.
    injectMembers((UnpairedZenvoLin) instance);
  }

  /**
   * Fields are set in the order view model, resources, args. If a provider throws partway, the
   * earlier fields stay set and the later ones keep their previous values.
   */
  public void injectMembers(UnpairedZenvoLin instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
  }

  /**
   * Returns the raw MembersInjector interface, so callers see only the Object overload with its
   * cast, not the typed one.
   */
  public static MembersInjector create(
      Provider viewModelProvider,
      Provider resourceProvider,
      Provider argsProvider) {
    return new UnpairedZenvoLin_MembersInjector(viewModelProvider, resourceProvider, argsProvider);
  }

  /**
   * None of the static setters checks for null, so passing null clears the field.
   */
  public static void injectViewModel(UnpairedZenvoLin instance,
      RetainedViewModel<UnpairedZenvoLinModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(UnpairedZenvoLin instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectArgsProvider(UnpairedZenvoLin instance,
      DestinationArgsProvider<UnpairedZenvoLin.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }
}
