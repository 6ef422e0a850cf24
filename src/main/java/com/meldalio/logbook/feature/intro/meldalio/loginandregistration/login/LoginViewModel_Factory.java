/*
 * Dagger factory that assembles a LoginViewModel from four dependencies: the LoginScreen
 * destination arguments, a use case that logs in and sets up the user, a use case that updates the
 * backend and fetches an email by user id, and a view-model scope. create stores one Provider per
 * dependency. get reads every provider at call time and passes the values in constructor order to
 * newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<ComposeDestinationArgsProvider<LoginScreen.Args>> destinationArgsProvider;

    /**
     * Supplies the use case that LoginAndSetupUserUseCase_Factory builds from token retrieval,
     * user setup and the session store.
     */
    private final Provider<LoginAndSetupUserUseCase> loginAndSetupUserProvider;

    private final Provider<UpdateBackendAndFetchEmailByUserIdUseCase> updateBackendAndFetchEmailByUserIdProvider;

    private final Provider<ViewModelScope> viewModelScopeProvider;

    private LoginViewModel_Factory(
            Provider<ComposeDestinationArgsProvider<LoginScreen.Args>> destinationArgsProvider,
            Provider<LoginAndSetupUserUseCase> loginAndSetupUserProvider,
            Provider<UpdateBackendAndFetchEmailByUserIdUseCase> updateBackendAndFetchEmailByUserIdProvider,
            Provider<ViewModelScope> viewModelScopeProvider) {
        this.destinationArgsProvider = destinationArgsProvider;
        this.loginAndSetupUserProvider = loginAndSetupUserProvider;
        this.updateBackendAndFetchEmailByUserIdProvider = updateBackendAndFetchEmailByUserIdProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public LoginViewModel get() {
        // Providers are asked left to right; if one throws, the rest are skipped and no view model
        // is created.
        return newInstance(destinationArgsProvider.get(), loginAndSetupUserProvider.get(), updateBackendAndFetchEmailByUserIdProvider.get(), viewModelScopeProvider.get());
    }

    public static LoginViewModel_Factory create(
            Provider<ComposeDestinationArgsProvider<LoginScreen.Args>> destinationArgsProvider,
            Provider<LoginAndSetupUserUseCase> loginAndSetupUserProvider,
            Provider<UpdateBackendAndFetchEmailByUserIdUseCase> updateBackendAndFetchEmailByUserIdProvider,
            Provider<ViewModelScope> viewModelScopeProvider) {
        return new LoginViewModel_Factory(destinationArgsProvider, loginAndSetupUserProvider, updateBackendAndFetchEmailByUserIdProvider, viewModelScopeProvider);
    }

    public static LoginViewModel newInstance(
            ComposeDestinationArgsProvider<LoginScreen.Args> destinationArgsProvider,
            LoginAndSetupUserUseCase loginAndSetupUserUseCase,
            UpdateBackendAndFetchEmailByUserIdUseCase updateBackendAndFetchEmailByUserIdUseCase,
            ViewModelScope viewModelScope) {
        // newInstance bypasses the providers, so a caller can pass ready-made values directly.
        return new LoginViewModel(destinationArgsProvider, loginAndSetupUserUseCase, updateBackendAndFetchEmailByUserIdUseCase, viewModelScope);
    }
}
