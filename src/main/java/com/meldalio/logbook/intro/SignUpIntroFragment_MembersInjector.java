/*
 * Injects a retained sign-up view model wrapper and a backend name formatter into a sign-up intro
 * fragment. injectMembers reads each provider once and assigns through the static inject methods,
 * the view model first and the formatter second. These methods write the fragment's
 * package-visible fields directly.
 */
package com.meldalio.logbook.intro;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpIntroFragment_MembersInjector implements MembersInjector<SignUpIntroFragment> {
  private final Provider<RetainedViewModel<SignUpViewModel>> retainedViewModelProvider;

  private final Provider<BackendNameFormatter> backendNameFormatterProvider;

  public SignUpIntroFragment_MembersInjector(
      Provider<RetainedViewModel<SignUpViewModel>> retainedViewModelProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.backendNameFormatterProvider = backendNameFormatterProvider;
  }

  public static MembersInjector<SignUpIntroFragment> create(
      Provider<RetainedViewModel<SignUpViewModel>> retainedViewModelProvider,
      Provider<BackendNameFormatter> backendNameFormatterProvider) {
    // Returns a fresh injector on each call, with the providers stored but not yet resolved.
    return new SignUpIntroFragment_MembersInjector(retainedViewModelProvider, backendNameFormatterProvider);
  }

  @Override
  public void injectMembers(SignUpIntroFragment instance) {
    // If the view model provider throws, the formatter is never fetched or assigned.
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectBackendNameFormatter(instance, backendNameFormatterProvider.get());
  }

  public static void injectRetainedViewModel(SignUpIntroFragment instance,
      RetainedViewModel<SignUpViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }

  /**
   * Can be called alone to replace only the formatter without touching the view model field.
   */
  public static void injectBackendNameFormatter(SignUpIntroFragment instance,
      BackendNameFormatter backendNameFormatter) {
    instance.backendNameFormatter = backendNameFormatter;
  }
}
