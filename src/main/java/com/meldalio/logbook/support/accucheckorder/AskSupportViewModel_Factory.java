/*
 * Creates AskSupportViewModel instances for Dagger from a view-model scope and the use cases for
 * creating and sending feedback. get() resolves the three stored providers and forwards the values
 * to newInstance, which calls the constructor. create builds the factory from the same providers.
 */
package com.meldalio.logbook.support.accucheckorder;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase;
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskSupportViewModel_Factory implements Factory<AskSupportViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<CreateFeedbackUseCase> createFeedbackProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackProvider;

  public AskSupportViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<CreateFeedbackUseCase> createFeedbackProvider,
      Provider<SendFeedbackUseCase> sendFeedbackProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.createFeedbackProvider = createFeedbackProvider;
    this.sendFeedbackProvider = sendFeedbackProvider;
  }

  @Override
  public AskSupportViewModel get() {
    // Every call builds a new view model and asks each provider again. Whether the dependencies
    // are shared depends on how those providers are bound, not on this factory.
    return newInstance(viewModelScopeProvider.get(), createFeedbackProvider.get(), sendFeedbackProvider.get());
  }

  public static AskSupportViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<CreateFeedbackUseCase> createFeedbackProvider,
      Provider<SendFeedbackUseCase> sendFeedbackProvider) {
    return new AskSupportViewModel_Factory(viewModelScopeProvider, createFeedbackProvider, sendFeedbackProvider);
  }

  /**
   * Takes values that are already resolved and bypasses the providers entirely.
   */
  public static AskSupportViewModel newInstance(ViewModelScope viewModelScope,
      CreateFeedbackUseCase createFeedback, SendFeedbackUseCase sendFeedback) {
    return new AskSupportViewModel(viewModelScope, createFeedback, sendFeedback);
  }
}
