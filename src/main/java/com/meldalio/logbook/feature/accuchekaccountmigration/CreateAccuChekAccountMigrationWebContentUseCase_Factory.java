/*
 * Supplies CreateAccuChekAccountMigrationWebContentUseCase to Dagger from three providers: an
 * authorized token HTTP service, a current-time source and the user session. create only stores
 * the providers. get resolves all three on each call and passes them to newInstance, which calls
 * the constructor in the same order the fields are declared.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenHttpService;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAccuChekAccountMigrationWebContentUseCase_Factory implements Factory<CreateAccuChekAccountMigrationWebContentUseCase> {
    private final Provider<AuthorizedMeldaLioTokenHttpService> authorizedMeldaLioTokenHttpServiceProvider;
    private final Provider<CurrentTimeProvider> currentTimeProvider;
    private final Provider<UserSessionProvider> userSessionProvider;

    private CreateAccuChekAccountMigrationWebContentUseCase_Factory(
            Provider<AuthorizedMeldaLioTokenHttpService> authorizedMeldaLioTokenHttpServiceProvider,
            Provider<CurrentTimeProvider> currentTimeProvider,
            Provider<UserSessionProvider> userSessionProvider) {
        this.authorizedMeldaLioTokenHttpServiceProvider = authorizedMeldaLioTokenHttpServiceProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public CreateAccuChekAccountMigrationWebContentUseCase get() {
        // Nothing is cached here, so each get() asks every provider again. Whether the service,
        // clock or session are shared depends on the providers' own scoping.
        return newInstance(authorizedMeldaLioTokenHttpServiceProvider.get(), currentTimeProvider.get(), userSessionProvider.get());
    }

    public static CreateAccuChekAccountMigrationWebContentUseCase_Factory create(
            Provider<AuthorizedMeldaLioTokenHttpService> authorizedMeldaLioTokenHttpServiceProvider,
            Provider<CurrentTimeProvider> currentTimeProvider,
            Provider<UserSessionProvider> userSessionProvider) {
        return new CreateAccuChekAccountMigrationWebContentUseCase_Factory(authorizedMeldaLioTokenHttpServiceProvider, currentTimeProvider, userSessionProvider);
    }

    /**
     * Static construction path that get() delegates to. It can also build the use case from
     * already resolved values without any providers.
     */
    public static CreateAccuChekAccountMigrationWebContentUseCase newInstance(
            AuthorizedMeldaLioTokenHttpService authorizedMeldaLioTokenHttpService,
            CurrentTimeProvider currentTimeProvider,
            UserSessionProvider userSessionProvider) {
        return new CreateAccuChekAccountMigrationWebContentUseCase(authorizedMeldaLioTokenHttpService, currentTimeProvider, userSessionProvider);
    }
}
