/*
 * Builds SendOrderUseCase objects for Dagger from four providers: the country-info use case, the
 * order-language use case, the AccuChek order HTTP service and the user profile store. create only
 * stores the providers. get() reads each provider at call time and passes the results to the
 * constructor. newInstance skips providers entirely, for callers that already hold the four
 * objects.
 */
package com.meldalio.logbook.feature.accuchekorder.summary;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderHttpService;
import com.meldalio.logbook.feature.accuchekorder.GetAccuChekOrderLanguageUseCase;
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendOrderUseCase_Factory implements Factory<SendOrderUseCase> {
    private final Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider;

    private final Provider<GetAccuChekOrderLanguageUseCase> getAccuChekOrderLanguageProvider;

    private final Provider<AccuChekOrderHttpService> httpServiceProvider;

    private final Provider<UserProfileStore> userProfileStoreProvider;

    /**
     * Private, so instances come only through create. It holds the providers without calling them,
     * so nothing is resolved until get() runs.
     */
    private SendOrderUseCase_Factory(Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider,
            Provider<GetAccuChekOrderLanguageUseCase> getAccuChekOrderLanguageProvider,
            Provider<AccuChekOrderHttpService> httpServiceProvider,
            Provider<UserProfileStore> userProfileStoreProvider) {
        this.getUserCountryInfoProvider = getUserCountryInfoProvider;
        this.getAccuChekOrderLanguageProvider = getAccuChekOrderLanguageProvider;
        this.httpServiceProvider = httpServiceProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    @Override
    public SendOrderUseCase get() {
        // Each call asks every provider once, in constructor parameter order, and builds a new use
        // case. Whether the four dependencies are shared between calls depends on how each
        // provider was bound.
        return new SendOrderUseCase(getUserCountryInfoProvider.get(), getAccuChekOrderLanguageProvider.get(), httpServiceProvider.get(), userProfileStoreProvider.get());
    }

    public static SendOrderUseCase_Factory create(
            Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider,
            Provider<GetAccuChekOrderLanguageUseCase> getAccuChekOrderLanguageProvider,
            Provider<AccuChekOrderHttpService> httpServiceProvider,
            Provider<UserProfileStore> userProfileStoreProvider) {
        return new SendOrderUseCase_Factory(getUserCountryInfoProvider, getAccuChekOrderLanguageProvider, httpServiceProvider, userProfileStoreProvider);
    }

    /**
     * Calls the constructor directly with the same argument order as get(), for code that wires
     * dependencies by hand.
     */
    public static SendOrderUseCase newInstance(GetUserCountryInfoUseCase getUserCountryInfoUseCase,
            GetAccuChekOrderLanguageUseCase getAccuChekOrderLanguageUseCase,
            AccuChekOrderHttpService httpService, UserProfileStore userProfileStore) {
        return new SendOrderUseCase(getUserCountryInfoUseCase, getAccuChekOrderLanguageUseCase, httpService, userProfileStore);
    }
}
