/*
 * Supplies AskSupportViewModel instances to Dagger. The factory keeps six providers, one per
 * constructor dependency. get reads each provider once, in the order of the constructor's
 * parameters, and passes the results to newInstance, so every call yields a new view model built
 * from whatever the providers return at that moment. create is the only way to obtain a factory,
 * since its constructor is private.
 */
package com.meldalio.logbook.feature.feedback.ui;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.countryinfo.GetCountrySupportPhoneNumberUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase;
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class AskSupportViewModel_Factory implements Factory<AskSupportViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<GetCountrySupportPhoneNumberUseCase> getCountrySupportPhoneNumberProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackProvider;

  private final Provider<CreateFeedbackUseCase> createFeedbackProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private AskSupportViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetCountrySupportPhoneNumberUseCase> getCountrySupportPhoneNumberProvider,
      Provider<SendFeedbackUseCase> sendFeedbackProvider,
      Provider<CreateFeedbackUseCase> createFeedbackProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.getCountrySupportPhoneNumberProvider = getCountrySupportPhoneNumberProvider;
    this.sendFeedbackProvider = sendFeedbackProvider;
    this.createFeedbackProvider = createFeedbackProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AskSupportViewModel get() {
    // Provider reads happen in argument order, scope first and resource provider last. This order
    // matters only if a provider has side effects or fails; a failure stops construction before
    // the view model exists.
    return newInstance(viewModelScopeProvider.get(), getCountrySupportPhoneNumberProvider.get(), sendFeedbackProvider.get(), createFeedbackProvider.get(), userProfileStoreProvider.get(), resourceProvider.get());
  }

  /**
   * Wraps the providers without reading any of them, so dependencies are resolved only later, when
   * get is called.
   */
  public static AskSupportViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetCountrySupportPhoneNumberUseCase> getCountrySupportPhoneNumberProvider,
      Provider<SendFeedbackUseCase> sendFeedbackProvider,
      Provider<CreateFeedbackUseCase> createFeedbackProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AskSupportViewModel_Factory(viewModelScopeProvider, getCountrySupportPhoneNumberProvider, sendFeedbackProvider, createFeedbackProvider, userProfileStoreProvider, resourceProvider);
  }

  /**
   * Argument order must match the AskSupportViewModel constructor. All six parameter types are
   * distinct, so swapping two of them fails to compile rather than silently mixing up values.
   */
  public static AskSupportViewModel newInstance(ViewModelScope viewModelScope,
      GetCountrySupportPhoneNumberUseCase getCountrySupportPhoneNumber,
      SendFeedbackUseCase sendFeedback, CreateFeedbackUseCase createFeedback,
      UserProfileStore userProfileStore, ResourceProvider resourceProvider) {
    return new AskSupportViewModel(viewModelScope, getCountrySupportPhoneNumber, sendFeedback, createFeedback, userProfileStore, resourceProvider);
  }
}
