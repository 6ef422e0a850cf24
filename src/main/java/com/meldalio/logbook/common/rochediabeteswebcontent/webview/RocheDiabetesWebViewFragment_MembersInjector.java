/*
 * Fills the injectable fields of an existing RocheDiabetesWebViewFragment instead of constructing
 * it: injectMembers pulls a retained view model wrapper and an authorization code URL handler from
 * providers and assigns them. The fragment must receive this call before it reads either field, or
 * it sees them unset.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RocheDiabetesWebViewFragment_MembersInjector implements MembersInjector<RocheDiabetesWebViewFragment> {
  private final Provider<RetainedViewModel<RocheDiabetesWebViewViewModel>> viewModelProvider;

  private final Provider<RocheDiabetesAuthorizationCodeUrlHandling> rocheDiabetesAuthorizationCodeUrlHandlingProvider;

  public RocheDiabetesWebViewFragment_MembersInjector(
      Provider<RetainedViewModel<RocheDiabetesWebViewViewModel>> viewModelProvider,
      Provider<RocheDiabetesAuthorizationCodeUrlHandling> rocheDiabetesAuthorizationCodeUrlHandlingProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rocheDiabetesAuthorizationCodeUrlHandlingProvider = rocheDiabetesAuthorizationCodeUrlHandlingProvider;
  }

  public static MembersInjector<RocheDiabetesWebViewFragment> create(
      Provider<RetainedViewModel<RocheDiabetesWebViewViewModel>> viewModelProvider,
      Provider<RocheDiabetesAuthorizationCodeUrlHandling> rocheDiabetesAuthorizationCodeUrlHandlingProvider) {
    return new RocheDiabetesWebViewFragment_MembersInjector(viewModelProvider, rocheDiabetesAuthorizationCodeUrlHandlingProvider);
  }

  @Override
  public void injectMembers(RocheDiabetesWebViewFragment instance) {
    // The view model is assigned first, then the URL handler; calling injectMembers again replaces
    // both fields with fresh provider results.
    injectViewModel(instance, viewModelProvider.get());
    injectRocheDiabetesAuthorizationCodeUrlHandling(instance, rocheDiabetesAuthorizationCodeUrlHandlingProvider.get());
  }

  /**
   * Writes the field directly, so viewModel in the fragment cannot be private; it holds the
   * RetainedViewModel wrapper, not the view model itself.
   */
  public static void injectViewModel(RocheDiabetesWebViewFragment instance,
      RetainedViewModel<RocheDiabetesWebViewViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Static and independent of the providers, so this one field can be set without resolving the
   * other.
   */
  public static void injectRocheDiabetesAuthorizationCodeUrlHandling(
      RocheDiabetesWebViewFragment instance,
      RocheDiabetesAuthorizationCodeUrlHandling rocheDiabetesAuthorizationCodeUrlHandling) {
    instance.rocheDiabetesAuthorizationCodeUrlHandling = rocheDiabetesAuthorizationCodeUrlHandling;
  }
}
