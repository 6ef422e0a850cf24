/*
 * Builds FieldSafetyNoticeTestSection instances from three Providers: one for the build type, one
 * for the pending in-app message store and one for the enabled-feature provider. get pulls a value
 * from each Provider on every call and passes them to newInstance. Each call therefore yields a
 * new section object. newInstance can also be called directly with ready values.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.fieldsafetynotice.PendingInAppMessageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldSafetyNoticeTestSection_Factory implements Factory {
    private final Provider buildTypeProvider;
    private final Provider enabledFeatureProvider;
    private final Provider pendingInAppMessageStoreProvider;

    /**
     * The parameter order here differs from the field declaration order. The constructor, create
     * and newInstance all take build type, then message store, then enabled features, so callers
     * must pass the Providers in that order.
     */
    private FieldSafetyNoticeTestSection_Factory(Provider buildTypeProvider, Provider pendingInAppMessageStoreProvider, Provider enabledFeatureProvider) {
        this.buildTypeProvider = buildTypeProvider;
        this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static FieldSafetyNoticeTestSection_Factory create(Provider buildTypeProvider, Provider pendingInAppMessageStoreProvider, Provider enabledFeatureProvider) {
        return new FieldSafetyNoticeTestSection_Factory(buildTypeProvider, pendingInAppMessageStoreProvider, enabledFeatureProvider);
    }

    public static FieldSafetyNoticeTestSection newInstance(BuildType buildType, PendingInAppMessageStore pendingInAppMessageStore, EnabledFeatureProvider enabledFeatureProvider) {
        return new FieldSafetyNoticeTestSection(buildType, pendingInAppMessageStore, enabledFeatureProvider);
    }

    @Override
    public FieldSafetyNoticeTestSection get() {
        return newInstance((BuildType) this.buildTypeProvider.get(), (PendingInAppMessageStore) this.pendingInAppMessageStoreProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
