/*
 * Assembles SupportAndFeedbackViewModel for Dagger from six dependencies, among them a view-model
 * scope, use cases for the support phone number and for creating and sending feedback, a profile
 * store and a resource provider. Each dependency is held as a provider until get() resolves all of
 * them and passes them to newInstance, which calls the constructor in that same order. create
 * builds the factory itself from the same providers.
 */
package com.meldalio.logbook.support;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.countryinfo.GetCountrySupportPhoneNumberUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.feedback.CreateFeedbackUseCase;
import com.meldalio.logbook.feature.feedback.SendFeedbackUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportAndFeedbackViewModel_Factory implements Factory<SupportAndFeedbackViewModel> {
  /**
   * Each field stores a provider rather than a value, so nothing is resolved until get() runs.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<GetCountrySupportPhoneNumberUseCase> getCountrySupportPhoneNumberProvider;

  private final Provider<CreateFeedbackUseCase> createFeedbackProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SupportAndFeedbackViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetCountrySupportPhoneNumberUseCase> getCountrySupportPhoneNumberProvider,
      Provider<CreateFeedbackUseCase> createFeedbackProvider,
      Provider<SendFeedbackUseCase> sendFeedbackProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.getCountrySupportPhoneNumberProvider = getCountrySupportPhoneNumberProvider;
    this.createFeedbackProvider = createFeedbackProvider;
    this.sendFeedbackProvider = sendFeedbackProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SupportAndFeedbackViewModel get() {
    // Java evaluates these arguments left to right, so the scope is obtained first and the
    // resource provider last. If a provider throws, construction stops before the later providers
    // are called.
    return newInstance(viewModelScopeProvider.get(), getCountrySupportPhoneNumberProvider.get(), createFeedbackProvider.get(), sendFeedbackProvider.get(), userProfileStoreProvider.get(), resourceProvider.get());
  }

  public static SupportAndFeedbackViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<GetCountrySupportPhoneNumberUseCase> getCountrySupportPhoneNumberProvider,
      Provider<CreateFeedbackUseCase> createFeedbackProvider,
      Provider<SendFeedbackUseCase> sendFeedbackProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SupportAndFeedbackViewModel_Factory(viewModelScopeProvider, getCountrySupportPhoneNumberProvider, createFeedbackProvider, sendFeedbackProvider, userProfileStoreProvider, resourceProvider);
  }

  /**
   * newInstance builds the view model from values that are already resolved, without any
   * providers. It adds no checks of its own, so null arguments reach the constructor unchanged.
   */
  public static SupportAndFeedbackViewModel newInstance(ViewModelScope viewModelScope,
      GetCountrySupportPhoneNumberUseCase getCountrySupportPhoneNumber,
      CreateFeedbackUseCase createFeedback, SendFeedbackUseCase sendFeedback,
      UserProfileStore userProfileStore, ResourceProvider resourceProvider) {
    return new SupportAndFeedbackViewModel(viewModelScope, getCountrySupportPhoneNumber, createFeedback, sendFeedback, userProfileStore, resourceProvider);
  }
}
