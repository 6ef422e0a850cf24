/*
 * Creates DndOverrideStateViewModel objects from eight dependencies held as Providers. create
 * stores the Providers without resolving any of them. Each get call then resolves all eight in
 * constructor order and passes them to newInstance, which calls the view model constructor
 * directly. Nothing is kept between get calls except the Providers themselves, so each call
 * returns a new view model.
 */
package com.meldalio.cgm.common.dnd;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs;
import com.meldalio.cgm.common.dnd.store.DndWarningStore;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DndOverrideStateViewModel_Factory implements Factory<DndOverrideStateViewModel> {
  /**
   * Each field keeps one Provider unresolved until get runs, so every get call asks each Provider
   * again rather than reusing a value from an earlier call.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * This is a Provider of an args provider: get hands the view model the
   * ComposeDestinationArgsProvider itself, not a DndOverrideStateArgs value.
   */
  private final Provider<ComposeDestinationArgsProvider<DndOverrideStateArgs>> argsProvider;

  private final Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider;

  private final Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider;

  private final Provider<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider;

  private final Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider;

  private final Provider<DndWarningStore> dndWarningStoreProvider;

  /**
   * The constructor is private, so instances come only from create. It only stores the Providers
   * and calls get on none of them, so building the factory builds no dependency.
   */
  private DndOverrideStateViewModel_Factory(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ComposeDestinationArgsProvider<DndOverrideStateArgs>> argsProvider,
      Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider,
      Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider,
      Provider<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider,
      Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider,
      Provider<DndWarningStore> dndWarningStoreProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.argsProvider = argsProvider;
    this.canOpenDnDAccessSettingsUseCaseProvider = canOpenDnDAccessSettingsUseCaseProvider;
    this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
    this.isNotificationPolicyAccessGrantedUseCaseProvider = isNotificationPolicyAccessGrantedUseCaseProvider;
    this.setBypassDndOnChannelUseCaseProvider = setBypassDndOnChannelUseCaseProvider;
    this.dndWarningStoreProvider = dndWarningStoreProvider;
  }

  @Override
  public DndOverrideStateViewModel get() {
    // Providers are asked left to right. If one throws, the call stops before later Providers are
    // asked and before any view model exists.
    return newInstance(viewModelScopeProvider.get(), appActivationObserverProvider.get(), argsProvider.get(), canOpenDnDAccessSettingsUseCaseProvider.get(), isBypassDndEnabledOnAllChannelsUseCaseProvider.get(), isNotificationPolicyAccessGrantedUseCaseProvider.get(), setBypassDndOnChannelUseCaseProvider.get(), dndWarningStoreProvider.get());
  }

  /**
   * This is the public entry point. It takes the same eight Providers in the same order as the
   * constructor and caches nothing, so two calls give two independent factories.
   */
  public static DndOverrideStateViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ComposeDestinationArgsProvider<DndOverrideStateArgs>> argsProvider,
      Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider,
      Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider,
      Provider<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider,
      Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider,
      Provider<DndWarningStore> dndWarningStoreProvider) {
    return new DndOverrideStateViewModel_Factory(viewModelScopeProvider, appActivationObserverProvider, argsProvider, canOpenDnDAccessSettingsUseCaseProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider, isNotificationPolicyAccessGrantedUseCaseProvider, setBypassDndOnChannelUseCaseProvider, dndWarningStoreProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this without Providers. It forwards
   * all eight unchanged, in the same order, to the view model constructor, so a change to that
   * constructor's parameters must be mirrored here, in get and in create.
   */
  public static DndOverrideStateViewModel newInstance(ViewModelScope viewModelScope,
      AppActivationObserver appActivationObserver,
      ComposeDestinationArgsProvider<DndOverrideStateArgs> argsProvider,
      CanOpenDnDAccessSettingsUseCase canOpenDnDAccessSettingsUseCase,
      IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase,
      IsNotificationPolicyAccessGrantedUseCase isNotificationPolicyAccessGrantedUseCase,
      SetBypassDndOnChannelUseCase setBypassDndOnChannelUseCase,
      DndWarningStore dndWarningStore) {
    return new DndOverrideStateViewModel(viewModelScope, appActivationObserver, argsProvider, canOpenDnDAccessSettingsUseCase, isBypassDndEnabledOnAllChannelsUseCase, isNotificationPolicyAccessGrantedUseCase, setBypassDndOnChannelUseCase, dndWarningStore);
  }
}
