package com.meldalio.logbook.common.countryinfo;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import zt.d_2;
import zt.g_2;

public final class GetCountrySupportPhoneNumberUseCase_Factory implements d_2 {
    private final g_2 userProfileStoreProvider;

    private GetCountrySupportPhoneNumberUseCase_Factory(g_2 userProfileStoreProvider) {
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    public static GetCountrySupportPhoneNumberUseCase_Factory create(g_2 userProfileStoreProvider) {
        return new GetCountrySupportPhoneNumberUseCase_Factory(userProfileStoreProvider);
    }

    public static GetCountrySupportPhoneNumberUseCase newInstance(UserProfileStore userProfileStore) {
        return new GetCountrySupportPhoneNumberUseCase(userProfileStore);
    }

    @Override
    public GetCountrySupportPhoneNumberUseCase get() {
        // A fresh use case is built per call. The cast accepts null, so a null store reaches the
        // constructor unchecked rather than failing here.
        return newInstance((UserProfileStore) this.userProfileStoreProvider.get());
    }
}
