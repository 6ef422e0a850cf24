package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.feature.fieldsafetynotice.PendingInAppMessageStore;

import wt.d_2;
import wt.g_2;

public final class FieldSafetyNoticeTestSection_Factory implements d_2 {
    private final g_2 buildTypeProvider;
    private final g_2 enabledFeatureProvider;
    private final g_2 pendingInAppMessageStoreProvider;

    /**
     * The parameter order is build type, pending message store, then enabled features. The fields
     * are declared in a different order, so wire them by name.
     */
    private FieldSafetyNoticeTestSection_Factory(g_2 buildTypeProvider, g_2 pendingInAppMessageStoreProvider, g_2 enabledFeatureProvider) {
        this.buildTypeProvider = buildTypeProvider;
        this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static FieldSafetyNoticeTestSection_Factory create(g_2 buildTypeProvider, g_2 pendingInAppMessageStoreProvider, g_2 enabledFeatureProvider) {
        return new FieldSafetyNoticeTestSection_Factory(buildTypeProvider, pendingInAppMessageStoreProvider, enabledFeatureProvider);
    }

    /**
     * Takes its arguments in the same order as create.
     */
    public static FieldSafetyNoticeTestSection newInstance(BuildType buildType, PendingInAppMessageStore pendingInAppMessageStore, EnabledFeatureProvider enabledFeatureProvider) {
        return new FieldSafetyNoticeTestSection(buildType, pendingInAppMessageStore, enabledFeatureProvider);
    }

    @Override
    public FieldSafetyNoticeTestSection get() {
        return newInstance((BuildType) this.buildTypeProvider.get(), (PendingInAppMessageStore) this.pendingInAppMessageStoreProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
