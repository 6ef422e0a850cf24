/*
 * Fills the dependency fields of an existing SingleConsentDialogFragment instead of constructing
 * one: injectMembers() resolves five providers and writes each result straight into a field of the
 * fragment. The connectivity state provider, event bus, retained view model wrapper, browser
 * navigator and consent URL provider are set in that fixed order, with one provider get() per
 * field per call. The static inject methods set a single field from a value already in hand, and
 * create() builds the injector from providers.
 */
package com.meldalio.logbook.consents;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleConsentDialogFragment_MembersInjector implements MembersInjector<SingleConsentDialogFragment> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Provides the RetainedViewModel wrapper rather than SingleConsentDialogViewModel itself, so the
   * fragment field receives the wrapper type, not the bare view model.
   */
  private final Provider<RetainedViewModel<SingleConsentDialogViewModel>> retainedViewModelProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  private final Provider<ConsentWebUrlProvider> consentWebUrlProvider;

  public SingleConsentDialogFragment_MembersInjector(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RetainedViewModel<SingleConsentDialogViewModel>> retainedViewModelProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
  }

  public static MembersInjector<SingleConsentDialogFragment> create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RetainedViewModel<SingleConsentDialogViewModel>> retainedViewModelProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider) {
    return new SingleConsentDialogFragment_MembersInjector(connectivityStateProvider, eventBusProvider, retainedViewModelProvider, browserNavigatorProvider, consentWebUrlProvider);
  }

  @Override
  public void injectMembers(SingleConsentDialogFragment instance) {
    injectConnectivityStateProvider(instance, connectivityStateProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectBrowserNavigator(instance, browserNavigatorProvider.get());
    injectConsentWebUrlProvider(instance, consentWebUrlProvider.get());
  }

  public static void injectConnectivityStateProvider(SingleConsentDialogFragment instance,
      ConnectivityStateProvider connectivityStateProvider) {
    // Direct assignment works because the fragment's fields are reachable from this class in the
    // same package, which rules out their being private.
    instance.connectivityStateProvider = connectivityStateProvider;
  }

  public static void injectEventBus(SingleConsentDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRetainedViewModel(SingleConsentDialogFragment instance,
      RetainedViewModel<SingleConsentDialogViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }

  public static void injectBrowserNavigator(SingleConsentDialogFragment instance,
      BrowserNavigator browserNavigator) {
    instance.browserNavigator = browserNavigator;
  }

  public static void injectConsentWebUrlProvider(SingleConsentDialogFragment instance,
      ConsentWebUrlProvider consentWebUrlProvider) {
    instance.consentWebUrlProvider = consentWebUrlProvider;
  }
}
