/*
 * Sets the fragment's retained view model holder through Dagger member injection: injectMembers
 * takes one value from the stored provider and passes it to the static setter, which writes the
 * field directly.
 */
package com.meldalio.logbook.intro.emailverification;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  /**
   * Nothing is fetched when the injector is built; the provider is asked each time injectMembers
   * runs.
   */
  private final Provider<RetainedViewModel<EmailVerificationViewModel>> retainedViewModelProvider;

  public EmailVerificationFragment_MembersInjector(
      Provider<RetainedViewModel<EmailVerificationViewModel>> retainedViewModelProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<EmailVerificationFragment> create(
      Provider<RetainedViewModel<EmailVerificationViewModel>> retainedViewModelProvider) {
    return new EmailVerificationFragment_MembersInjector(retainedViewModelProvider);
  }

  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * Assigns the field without any provider lookup. The direct write requires the field to be
   * visible in this package, so making it private would stop this from compiling.
   */
  public static void injectRetainedViewModel(EmailVerificationFragment instance,
      RetainedViewModel<EmailVerificationViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
