/*
 * Builds AutoSendInstructionsViewModel objects from a view model scope and two feedback use cases.
 * get() reads one value from each stored provider and passes them, in constructor order, to
 * newInstance, which calls the constructor. create only wraps the constructor so a caller can hold
 * the factory.
 */
package com.meldalio.logbook.dataimport.glucometers.view;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase;
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link com.meldalio.logbook.dataimport.glucometers.view.AutoSendInstructionsViewModel}.
 */
public final class AutoSendInstructionsViewModel_Factory implements Factory<AutoSendInstructionsViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<CreateFeedbackUseCase> createFeedbackProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackProvider;

  public AutoSendInstructionsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<CreateFeedbackUseCase> createFeedbackProvider,
      Provider<SendFeedbackUseCase> sendFeedbackProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.createFeedbackProvider = createFeedbackProvider;
    this.sendFeedbackProvider = sendFeedbackProvider;
  }

  @Override
  public AutoSendInstructionsViewModel get() {
    // Every call builds a new view model and calls get() on all three providers again, so this
    // factory caches nothing itself.
    return newInstance(viewModelScopeProvider.get(), createFeedbackProvider.get(), sendFeedbackProvider.get());
  }

  public static AutoSendInstructionsViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<CreateFeedbackUseCase> createFeedbackProvider,
      Provider<SendFeedbackUseCase> sendFeedbackProvider) {
    return new AutoSendInstructionsViewModel_Factory(viewModelScopeProvider, createFeedbackProvider, sendFeedbackProvider);
  }

  /**
   * Static so a caller that already holds the scope and both use cases can build the view model
   * without any provider.
   */
  public static AutoSendInstructionsViewModel newInstance(ViewModelScope viewModelScope,
      CreateFeedbackUseCase createFeedback, SendFeedbackUseCase sendFeedback) {
    return new AutoSendInstructionsViewModel(viewModelScope, createFeedback, sendFeedback);
  }
}
