package com.meldalio.cgm.feature.settings.alarms.dnd;

import S9.c_2;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase;
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase;

import da.a_2;

/**
 * Factory for DndAlarmsSettingsViewModel. Every get() builds a new view model from seven
 * dependencies.
 */
public final class DndAlarmsSettingsViewModel_Factory implements c_2<DndAlarmsSettingsViewModel> {
    private final a_2<AppActivationObserver> appActivationObserverProvider;
    private final a_2<DestinationArgsProvider<DndAlarmsSettingsFragment.Args>> argsProvider;
    private final a_2<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider;
    private final a_2<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider;
    private final a_2<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider;
    private final a_2<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider;
    private final a_2<ViewModelScope> viewModelScopeProvider;

    /**
     * The constructor's parameter order defines the contract; the field declaration order does
     * not. create, newInstance and get all pass the dependencies in this same order, and it must
     * match the view model's own constructor. All seven types differ, so a swapped argument fails
     * to compile instead of miswiring.
     */
    public DndAlarmsSettingsViewModel_Factory(a_2<ViewModelScope> viewModelScopeProvider, a_2<AppActivationObserver> appActivationObserverProvider, a_2<DestinationArgsProvider<DndAlarmsSettingsFragment.Args>> argsProvider, a_2<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider, a_2<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider, a_2<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider, a_2<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.argsProvider = argsProvider;
        this.canOpenDnDAccessSettingsUseCaseProvider = canOpenDnDAccessSettingsUseCaseProvider;
        this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
        this.isNotificationPolicyAccessGrantedUseCaseProvider = isNotificationPolicyAccessGrantedUseCaseProvider;
        this.setBypassDndOnChannelUseCaseProvider = setBypassDndOnChannelUseCaseProvider;
    }

    public static DndAlarmsSettingsViewModel_Factory create(a_2<ViewModelScope> viewModelScopeProvider, a_2<AppActivationObserver> appActivationObserverProvider, a_2<DestinationArgsProvider<DndAlarmsSettingsFragment.Args>> argsProvider, a_2<CanOpenDnDAccessSettingsUseCase> canOpenDnDAccessSettingsUseCaseProvider, a_2<IsBypassDndEnabledOnAllChannelsUseCase> isBypassDndEnabledOnAllChannelsUseCaseProvider, a_2<IsNotificationPolicyAccessGrantedUseCase> isNotificationPolicyAccessGrantedUseCaseProvider, a_2<SetBypassDndOnChannelUseCase> setBypassDndOnChannelUseCaseProvider) {
        return new DndAlarmsSettingsViewModel_Factory(viewModelScopeProvider, appActivationObserverProvider, argsProvider, canOpenDnDAccessSettingsUseCaseProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider, isNotificationPolicyAccessGrantedUseCaseProvider, setBypassDndOnChannelUseCaseProvider);
    }

    /**
     * Lets callers that already hold the dependencies build the view model without going through
     * providers.
     */
    public static DndAlarmsSettingsViewModel newInstance(ViewModelScope viewModelScope, AppActivationObserver appActivationObserver, DestinationArgsProvider<DndAlarmsSettingsFragment.Args> destinationArgsProvider, CanOpenDnDAccessSettingsUseCase canOpenDnDAccessSettingsUseCase, IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase, IsNotificationPolicyAccessGrantedUseCase isNotificationPolicyAccessGrantedUseCase, SetBypassDndOnChannelUseCase setBypassDndOnChannelUseCase) {
        return new DndAlarmsSettingsViewModel(viewModelScope, appActivationObserver, destinationArgsProvider, canOpenDnDAccessSettingsUseCase, isBypassDndEnabledOnAllChannelsUseCase, isNotificationPolicyAccessGrantedUseCase, setBypassDndOnChannelUseCase);
    }

    @Override
    public DndAlarmsSettingsViewModel get() {
        // Java evaluates arguments left to right. Each provider is therefore queried once per
        // call, in constructor order, and nothing is kept between calls.
        return newInstance(this.viewModelScopeProvider.get(), this.appActivationObserverProvider.get(), this.argsProvider.get(), this.canOpenDnDAccessSettingsUseCaseProvider.get(), this.isBypassDndEnabledOnAllChannelsUseCaseProvider.get(), this.isNotificationPolicyAccessGrantedUseCaseProvider.get(), this.setBypassDndOnChannelUseCaseProvider.get());
    }
}
