/*
 * Builds DndAlarmsSettingsViewModel instances for a Dagger graph from seven providers: a view
 * model scope, an app activation observer, destination args of type DndOverrideStateArgs, and four
 * use cases on do-not-disturb access and channel bypass. create wraps the providers in a new
 * factory. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the view model constructor, so each get() yields a new view model. newInstance can be
 * called directly when the dependencies are already at hand.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd;

import dagger.internal.Factory;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import dagger.internal.Provider;

/**
 * Fields are declared alphabetically, but the constructor, create, newInstance and get all take
 * and pass them in the view model constructor's order. Keep those four in step when a dependency
 * is added or moved.
 */
public final class DndAlarmsSettingsViewModel_Factory implements Factory<DndAlarmsSettingsViewModel> {
    private final Provider<AppActivationObserver> appActivationObserverProvider;
    private final Provider<DestinationArgsProvider<DndOverrideStateArgs>> argsProvider;
    private final Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider;
    private final Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider;
    private final Provider<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider;
    private final Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Only stores the providers; nothing is fetched until get().
     */
    public DndAlarmsSettingsViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<AppActivationObserver> appActivationObserverProvider, Provider<DestinationArgsProvider<DndOverrideStateArgs>> argsProvider, Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider, Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider, Provider<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider, Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.argsProvider = argsProvider;
        this.canOpenDnDAccessSettingsUseCaseProvider = canOpenDnDAccessSettingsUseCaseProvider;
        this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
        this.isNotificationPolicyAccessGrantedUseCaseProvider = isNotificationPolicyAccessGrantedUseCaseProvider;
        this.setBypassDndOnChannelUseCaseProvider = setBypassDndOnChannelUseCaseProvider;
    }

    /**
     * Takes the same seven providers in the same order as the constructor and returns a new
     * factory on each call.
     */
    public static DndAlarmsSettingsViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<AppActivationObserver> appActivationObserverProvider, Provider<DestinationArgsProvider<DndOverrideStateArgs>> argsProvider, Provider<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider, Provider<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider, Provider<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider, Provider<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider) {
        return new DndAlarmsSettingsViewModel_Factory(viewModelScopeProvider, appActivationObserverProvider, argsProvider, canOpenDnDAccessSettingsUseCaseProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider, isNotificationPolicyAccessGrantedUseCaseProvider, setBypassDndOnChannelUseCaseProvider);
    }

    /**
     * The argument order must match DndAlarmsSettingsViewModel's constructor. All seven parameter
     * types differ, so a swapped pair, say the two bypass use cases, fails to compile rather than
     * passing silently.
     */
    public static DndAlarmsSettingsViewModel newInstance(ViewModelScope viewModelScope, AppActivationObserver appActivationObserver, DestinationArgsProvider<DndOverrideStateArgs> destinationArgsProvider, CanOpenDnDAccessSettingsUseCase canOpenDnDAccessSettingsUseCase, IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase, IsNotificationPolicyAccessGrantedUseCase isNotificationPolicyAccessGrantedUseCase, SetBypassDndOnChannelUseCase setBypassDndOnChannelUseCase) {
        return new DndAlarmsSettingsViewModel(viewModelScope, appActivationObserver, destinationArgsProvider, canOpenDnDAccessSettingsUseCase, isBypassDndEnabledOnAllChannelsUseCase, isNotificationPolicyAccessGrantedUseCase, setBypassDndOnChannelUseCase);
    }

    @Override
    public DndAlarmsSettingsViewModel get() {
        // Providers are read left to right, from the scope to the set-bypass use case, so any side
        // effect of a provider's get() happens in that order, once per call.
        return newInstance(this.viewModelScopeProvider.get(), this.appActivationObserverProvider.get(), this.argsProvider.get(), this.canOpenDnDAccessSettingsUseCaseProvider.get(), this.isBypassDndEnabledOnAllChannelsUseCaseProvider.get(), this.isNotificationPolicyAccessGrantedUseCaseProvider.get(), this.setBypassDndOnChannelUseCaseProvider.get());
    }
}
