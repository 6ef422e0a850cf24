/*
 * Builds GetCountrySupportPhoneNumberUseCase objects for Dagger: create wraps a provider of
 * UserProfileStore, and each get call resolves it and passes the store to newInstance, which calls
 * the constructor.
 */
package com.meldalio.logbook.common.countryinfo;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCountrySupportPhoneNumberUseCase_Factory implements Factory {
    private final Provider userProfileStoreProvider;

    private GetCountrySupportPhoneNumberUseCase_Factory(Provider userProfileStoreProvider) {
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    public static GetCountrySupportPhoneNumberUseCase_Factory create(Provider userProfileStoreProvider) {
        return new GetCountrySupportPhoneNumberUseCase_Factory(userProfileStoreProvider);
    }

    public static GetCountrySupportPhoneNumberUseCase newInstance(UserProfileStore userProfileStore) {
        return new GetCountrySupportPhoneNumberUseCase(userProfileStore);
    }

    /**
     * Queries the provider on every call, so whether callers share a store depends on what that
     * provider returns. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public GetCountrySupportPhoneNumberUseCase get() {
        return newInstance((UserProfileStore) this.userProfileStoreProvider.get());
    }
}
