/*
 * Fills the injectable fields of an AskSupportActivity that already exists, rather than
 * constructing one. injectMembers reads one value from each of its two providers and writes them
 * into the activity's viewModel and createSupportEmail fields. It does this through the static
 * inject methods, which other code can also call to set a single field.
 */
package com.meldalio.logbook.feature.feedback.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.feedback.CreateSupportEmailIntentUseCase;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AskSupportActivity_MembersInjector implements MembersInjector<AskSupportActivity> {
  private final Provider<RetainedViewModel<AskSupportViewModel>> viewModelProvider;

  private final Provider<CreateSupportEmailIntentUseCase> createSupportEmailProvider;

  private AskSupportActivity_MembersInjector(
      Provider<RetainedViewModel<AskSupportViewModel>> viewModelProvider,
      Provider<CreateSupportEmailIntentUseCase> createSupportEmailProvider) {
    this.viewModelProvider = viewModelProvider;
    this.createSupportEmailProvider = createSupportEmailProvider;
  }

  @Override
  public void injectMembers(AskSupportActivity instance) {
    // The view model field is set before the email use case. Each provider is read once per
    // injectMembers call, so injecting the same activity twice replaces both fields with whatever
    // the providers return at that time.
    injectViewModel(instance, viewModelProvider.get());
    injectCreateSupportEmail(instance, createSupportEmailProvider.get());
  }

  public static MembersInjector<AskSupportActivity> create(
      Provider<RetainedViewModel<AskSupportViewModel>> viewModelProvider,
      Provider<CreateSupportEmailIntentUseCase> createSupportEmailProvider) {
    return new AskSupportActivity_MembersInjector(viewModelProvider, createSupportEmailProvider);
  }

  public static void injectViewModel(AskSupportActivity instance,
      RetainedViewModel<AskSupportViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCreateSupportEmail(AskSupportActivity instance,
      CreateSupportEmailIntentUseCase createSupportEmail) {
    instance.createSupportEmail = createSupportEmail;
  }
}
