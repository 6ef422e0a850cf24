/*
 * Fills the injectable fields of an existing WebViewServiceConnectionView for Dagger.
 * injectMembers first hands the FlowCache to FlowFragment_MembersInjector, which sets the field
 * declared on the FlowFragment side, and then assigns the retained view model, the web-view
 * authentication provider factory and the URL-to-connection-result use case itself. The static
 * inject methods can also be called one at a time, the same way this class reuses
 * FlowFragment_MembersInjector. They write straight onto the instance's fields, so those fields
 * must stay visible to this package and must not be final.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.webviewserviceconnection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.connectedservice.authenticator.ConvertUrlToConnectionResultUseCase;
import com.meldalio.logbook.common.connectedservice.authenticator.WebViewAuthenticationProviderFactory;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewServiceConnectionView_MembersInjector implements MembersInjector<WebViewServiceConnectionView> {
  /**
   * Passed on to the FlowFragment injector rather than assigned in this class.
   */
  private final Provider<FlowCache> flowCacheProvider;

  /**
   * Yields a RetainedViewModel wrapper around WebviewServiceConnectionViewModel, not the view
   * model itself.
   */
  private final Provider<RetainedViewModel<WebviewServiceConnectionViewModel>> retainedViewModelProvider;

  private final Provider<WebViewAuthenticationProviderFactory> webViewAuthenticationProviderFactoryProvider;

  private final Provider<ConvertUrlToConnectionResultUseCase> convertUrlToConnectionResultProvider;

  public WebViewServiceConnectionView_MembersInjector(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<WebviewServiceConnectionViewModel>> retainedViewModelProvider,
      Provider<WebViewAuthenticationProviderFactory> webViewAuthenticationProviderFactoryProvider,
      Provider<ConvertUrlToConnectionResultUseCase> convertUrlToConnectionResultProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.webViewAuthenticationProviderFactoryProvider = webViewAuthenticationProviderFactoryProvider;
    this.convertUrlToConnectionResultProvider = convertUrlToConnectionResultProvider;
  }

  public static MembersInjector<WebViewServiceConnectionView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<WebviewServiceConnectionViewModel>> retainedViewModelProvider,
      Provider<WebViewAuthenticationProviderFactory> webViewAuthenticationProviderFactoryProvider,
      Provider<ConvertUrlToConnectionResultUseCase> convertUrlToConnectionResultProvider) {
    return new WebViewServiceConnectionView_MembersInjector(flowCacheProvider, retainedViewModelProvider, webViewAuthenticationProviderFactoryProvider, convertUrlToConnectionResultProvider);
  }

  @Override
  public void injectMembers(WebViewServiceConnectionView instance) {
    // The FlowFragment field is set first; each provider is asked once per call, so injecting two
    // views resolves every dependency twice.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectWebViewAuthenticationProviderFactory(instance, webViewAuthenticationProviderFactoryProvider.get());
    injectConvertUrlToConnectionResult(instance, convertUrlToConnectionResultProvider.get());
  }

  public static void injectRetainedViewModel(WebViewServiceConnectionView instance,
      RetainedViewModel<WebviewServiceConnectionViewModel> retainedViewModel) {
    // Overwrites any value already on the field; there is no null check, so a null argument is
    // stored as is.
    instance.retainedViewModel = retainedViewModel;
  }

  public static void injectWebViewAuthenticationProviderFactory(WebViewServiceConnectionView instance,
      WebViewAuthenticationProviderFactory webViewAuthenticationProviderFactory) {
    instance.webViewAuthenticationProviderFactory = webViewAuthenticationProviderFactory;
  }

  public static void injectConvertUrlToConnectionResult(WebViewServiceConnectionView instance,
      ConvertUrlToConnectionResultUseCase convertUrlToConnectionResult) {
    instance.convertUrlToConnectionResult = convertUrlToConnectionResult;
  }
}
