/*
 * Builds the view model behind the set-pattern-reminder screen. It holds five providers: the view
 * model scope, a check for whether notifications are enabled, the reminder screen's navigation
 * arguments, a lookup for a single pattern, and the use case that stores a reminder. get resolves
 * them and passes them to newInstance, which forwards them to the constructor in that order. The
 * fragment's injector receives the same argument type, so the screen and its view model are typed
 * against one Args class.
 */
package com.meldalio.cgm.feature.pattern.android.reminder;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.cgm.feature.pattern.android.GetPatternUseCase;
import com.meldalio.notification.android.AreNotificationsEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmSetPatternReminderViewModel_Factory implements Factory<CgmSetPatternReminderViewModel> {
    private final Provider<ViewModelScope> viewModelScopeProvider;
    private final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider;
    /**
     * This is typed to SetPatternReminderFragment.Args, the reminder screen's own arguments. The
     * list pages, by contrast, use the parent patterns screen's arguments.
     */
    private final Provider<DestinationArgsProvider<SetPatternReminderFragment.Args>> argsProvider;
    private final Provider<GetPatternUseCase> getPatternProvider;
    private final Provider<SetPatternReminderUseCase> setPatternReminderProvider;

    private CgmSetPatternReminderViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider, Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider, Provider<DestinationArgsProvider<SetPatternReminderFragment.Args>> argsProvider, Provider<GetPatternUseCase> getPatternProvider, Provider<SetPatternReminderUseCase> setPatternReminderProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
        this.argsProvider = argsProvider;
        this.getPatternProvider = getPatternProvider;
        this.setPatternReminderProvider = setPatternReminderProvider;
    }

    public static CgmSetPatternReminderViewModel_Factory create(Provider<ViewModelScope> viewModelScopeProvider, Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledProvider, Provider<DestinationArgsProvider<SetPatternReminderFragment.Args>> argsProvider, Provider<GetPatternUseCase> getPatternProvider, Provider<SetPatternReminderUseCase> setPatternReminderProvider) {
        return new CgmSetPatternReminderViewModel_Factory(viewModelScopeProvider, areNotificationsEnabledProvider, argsProvider, getPatternProvider, setPatternReminderProvider);
    }

    /**
     * The parameter order is scope, notification check, arguments, pattern lookup, reminder
     * setter. This is the same order as the fields and the constructor, so changing one of them
     * means changing all three.
     */
    public static CgmSetPatternReminderViewModel newInstance(ViewModelScope viewModelScope, AreNotificationsEnabledUseCase areNotificationsEnabledUseCase, DestinationArgsProvider<SetPatternReminderFragment.Args> argsProvider, GetPatternUseCase getPatternUseCase, SetPatternReminderUseCase setPatternReminderUseCase) {
        return new CgmSetPatternReminderViewModel(viewModelScope, areNotificationsEnabledUseCase, argsProvider, getPatternUseCase, setPatternReminderUseCase);
    }

    @Override
    public CgmSetPatternReminderViewModel get() {
        // Each call creates a fresh view model and reads every provider exactly once.
        return newInstance(viewModelScopeProvider.get(), areNotificationsEnabledProvider.get(), argsProvider.get(), getPatternProvider.get(), setPatternReminderProvider.get());
    }
}
