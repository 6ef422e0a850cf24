/*
 * Assigns the viewModel field of a WelcomeFragment from an untyped provider. The Object overload
 * casts the instance and delegates to the typed overload. That overload asks the provider for a
 * value on every call and passes it to the static setter, which writes the field directly.
 */
package com.meldalio.logbook.feature.intro;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class WelcomeFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  public WelcomeFragment_MembersInjector(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider viewModelProvider) {
    return new WelcomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((WelcomeFragment) instance);
  }

  public void injectMembers(WelcomeFragment instance) {
    // The provider is raw, so its value is cast here; a provider of the wrong type fails with
    // ClassCastException at injection time.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static void injectViewModel(WelcomeFragment instance,
      RetainedViewModel<WelcomeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
