/*
 * Dagger factory for ShouldRequestImprovementConsentUseCase, holding providers for the current
 * time, the rejected improvement consent store, the user profile store, the user session and the
 * user store. create keeps the five providers unresolved. get reads each one, casts it to its type
 * and hands all five to newInstance, which calls the use case constructor in the same order.
 */
package com.meldalio.logbook.feature.home.ui.usecases;

import com.meldalio.logbook.common.consent.android.ImprovementConsentRejectedStore;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldRequestImprovementConsentUseCase_Factory implements Factory {
    private final Provider currentTimeProvider;
    private final Provider improvementConsentRejectedStoreProvider;
    private final Provider userProfileStoreProvider;
    /**
     * This is the dagger provider that yields a UserSessionProvider, so get reads the field and
     * then casts the result to the type of the same name.
     */
    private final Provider userSessionProvider;
    private final Provider userStoreProvider;

    /**
     * All five parameters are raw Provider values, so swapping two of them compiles and fails only
     * when get casts their results.
     */
    private ShouldRequestImprovementConsentUseCase_Factory(Provider currentTimeProvider, Provider improvementConsentRejectedStoreProvider, Provider userProfileStoreProvider, Provider userSessionProvider, Provider userStoreProvider) {
        this.currentTimeProvider = currentTimeProvider;
        this.improvementConsentRejectedStoreProvider = improvementConsentRejectedStoreProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.userSessionProvider = userSessionProvider;
        this.userStoreProvider = userStoreProvider;
    }

    public static ShouldRequestImprovementConsentUseCase_Factory create(Provider currentTimeProvider, Provider improvementConsentRejectedStoreProvider, Provider userProfileStoreProvider, Provider userSessionProvider, Provider userStoreProvider) {
        return new ShouldRequestImprovementConsentUseCase_Factory(currentTimeProvider, improvementConsentRejectedStoreProvider, userProfileStoreProvider, userSessionProvider, userStoreProvider);
    }

    public static ShouldRequestImprovementConsentUseCase newInstance(CurrentTimeProvider currentTimeProvider, ImprovementConsentRejectedStore improvementConsentRejectedStore, UserProfileStore userProfileStore, UserSessionProvider userSessionProvider, UserStore userStore) {
        return new ShouldRequestImprovementConsentUseCase(currentTimeProvider, improvementConsentRejectedStore, userProfileStore, userSessionProvider, userStore);
    }

    @Override
    public ShouldRequestImprovementConsentUseCase get() {
        // All five providers are resolved in declaration order on every call, so if any provider
        // throws, the use case is not built and the later providers are not read.
        return newInstance((CurrentTimeProvider) this.currentTimeProvider.get(), (ImprovementConsentRejectedStore) this.improvementConsentRejectedStoreProvider.get(), (UserProfileStore) this.userProfileStoreProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (UserStore) this.userStoreProvider.get());
    }
}
