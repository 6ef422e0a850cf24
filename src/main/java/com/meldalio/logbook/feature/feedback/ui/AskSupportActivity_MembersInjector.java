package com.meldalio.logbook.feature.feedback.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.feedback.CreateSupportEmailIntentUseCase;

import injector.FieldInjector;

import provider.Provider2;

/**
 * Writes the activity's viewModel and createSupportEmail fields from providers; those fields must
 * not be private, or the static inject methods below cannot assign them.
 */
public final class AskSupportActivity_MembersInjector implements FieldInjector<AskSupportActivity> {
  private final Provider2<RetainedViewModel<AskSupportViewModel>> viewModelProvider;

  private final Provider2<CreateSupportEmailIntentUseCase> createSupportEmailProvider;

  private AskSupportActivity_MembersInjector(
      Provider2<RetainedViewModel<AskSupportViewModel>> viewModelProvider,
      Provider2<CreateSupportEmailIntentUseCase> createSupportEmailProvider) {
    this.viewModelProvider = viewModelProvider;
    this.createSupportEmailProvider = createSupportEmailProvider;
  }

  @Override
  public void injectMembers(AskSupportActivity instance) {
    // Both providers are resolved on each injectMembers call, in this order; if the first throws,
    // createSupportEmail is never set.
    injectViewModel(instance, viewModelProvider.get());
    injectCreateSupportEmail(instance, createSupportEmailProvider.get());
  }

  public static FieldInjector<AskSupportActivity> create(
      Provider2<RetainedViewModel<AskSupportViewModel>> viewModelProvider,
      Provider2<CreateSupportEmailIntentUseCase> createSupportEmailProvider) {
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
