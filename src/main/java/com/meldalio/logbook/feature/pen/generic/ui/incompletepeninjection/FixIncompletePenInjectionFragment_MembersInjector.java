/*
 * Injects a FixIncompletePenInjectionFragment's retained view model wrapper and resource provider
 * by assigning its fields directly. injectMembers resolves both providers and delegates to the two
 * static setters, view model first; the setters can also be called on their own with already
 * resolved values.
 */
package com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FixIncompletePenInjectionFragment_MembersInjector implements MembersInjector<FixIncompletePenInjectionFragment> {
  private final Provider<RetainedViewModel<FixIncompletePenInjectionViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public FixIncompletePenInjectionFragment_MembersInjector(
      Provider<RetainedViewModel<FixIncompletePenInjectionViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<FixIncompletePenInjectionFragment> create(
      Provider<RetainedViewModel<FixIncompletePenInjectionViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new FixIncompletePenInjectionFragment_MembersInjector(viewModelProvider, resourceProvider);
  }

  @Override
  public void injectMembers(FixIncompletePenInjectionFragment instance) {
    // Each call resolves the providers again, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that time.
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; because the field is
   * assigned directly, it must stay non-private and writable from this package.
   */
  @InjectedFieldSignature("com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection.FixIncompletePenInjectionFragment.viewModel")
  public static void injectViewModel(FixIncompletePenInjectionFragment instance,
      RetainedViewModel<FixIncompletePenInjectionViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.meldalio.logbook.feature.pen.generic.ui.incompletepeninjection.FixIncompletePenInjectionFragment.resourceProvider")
  public static void injectResourceProvider(FixIncompletePenInjectionFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
