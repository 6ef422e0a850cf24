/*
 * Gives a PreviousInjectionsActivity a ViewModelFactory for PreviousInjectionViewModel and a
 * ResourceProvider. injectMembers takes one value from each held provider and writes the factory
 * first, then the resource provider. The static setters can be used with ready values.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierWithTypeUse")
public final class PreviousInjectionsActivity_MembersInjector implements MembersInjector<PreviousInjectionsActivity> {
  /**
   * The providers are set once in the constructor and are read again on each injectMembers call.
   */
  private final Provider<ViewModelFactory<PreviousInjectionViewModel>> viewModelFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PreviousInjectionsActivity_MembersInjector(
      Provider<ViewModelFactory<PreviousInjectionViewModel>> viewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a fresh injector on every call, with no caching.
   */
  public static MembersInjector<PreviousInjectionsActivity> create(
      Provider<ViewModelFactory<PreviousInjectionViewModel>> viewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PreviousInjectionsActivity_MembersInjector(viewModelFactoryProvider, resourceProvider);
  }

  @Override
  public void injectMembers(PreviousInjectionsActivity instance) {
    // If the factory provider throws, resourceProvider is never written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectViewModelFactory(PreviousInjectionsActivity instance,
      ViewModelFactory<PreviousInjectionViewModel> viewModelFactory) {
    // A plain field write, so the field cannot be private. A null value is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectResourceProvider(PreviousInjectionsActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
