/*
 * Creates GetTileRightMarginUseCase objects by pulling a Context and an EnabledFeatureProvider
 * from two Provider sources each time get is called. create only stores the providers, and
 * newInstance builds from values already resolved.
 */
package com.meldalio.logbook.ui.component.logentrylist;

import android.content.Context;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GetTileRightMarginUseCase from two Provider sources. Arguments to create go in the order
 * context first, enabled-feature provider second.
 */
public final class GetTileRightMarginUseCase_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider enabledFeatureProvider;

    private GetTileRightMarginUseCase_Factory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.enabledFeatureProvider = provider2;
    }

    @Override
    public GetTileRightMarginUseCase get() {
        // Both providers are asked again on every call, so each get returns a new use case. A
        // provider that yields the wrong type fails here with ClassCastException, not in create.
        return newInstance((Context) this.contextProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }

    public static GetTileRightMarginUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetTileRightMarginUseCase_Factory(provider, provider2);
    }

    public static GetTileRightMarginUseCase newInstance(Context context, EnabledFeatureProvider enabledFeatureProvider2) {
        return new GetTileRightMarginUseCase(context, enabledFeatureProvider2);
    }
}
