/*
 * Builds ReadonlyEntryBlockPager instances from three providers: create stores the providers, and
 * get asks each one for a value and passes the results to newInstance, which calls the pager's
 * constructor directly. The underlying list pager goes first, then the data point cluster adapter
 * factory, then the enabled feature provider.
 */
package com.meldalio.logbook.product.data;

import com.meldalio.logbook.common.data.listitem.ListItemBlockPager;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadonlyEntryBlockPager_Factory implements Factory<ReadonlyEntryBlockPager> {
    private final Provider<DataPointClusterAdapterFactory> dataPointClusterAdapterFactoryProvider;
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;
    private final Provider<ListItemBlockPager<?>> underlyingPagerProvider;

    /**
     * Private so that create is the only way to build the factory; the parameter order here fixes
     * which provider fills which field.
     */
    private ReadonlyEntryBlockPager_Factory(Provider<ListItemBlockPager<?>> provider, Provider<DataPointClusterAdapterFactory> provider2, Provider<EnabledFeatureProvider> provider3) {
        this.underlyingPagerProvider = provider;
        this.dataPointClusterAdapterFactoryProvider = provider2;
        this.enabledFeatureProvider = provider3;
    }

    @Override
    public ReadonlyEntryBlockPager get() {
        // Every call queries all three providers again, so whether pagers share dependencies
        // depends on how those providers are scoped.
        return newInstance(this.underlyingPagerProvider.get(), this.dataPointClusterAdapterFactoryProvider.get(), this.enabledFeatureProvider.get());
    }

    public static ReadonlyEntryBlockPager_Factory create(Provider<ListItemBlockPager<?>> provider, Provider<DataPointClusterAdapterFactory> provider2, Provider<EnabledFeatureProvider> provider3) {
        return new ReadonlyEntryBlockPager_Factory(provider, provider2, provider3);
    }

    public static ReadonlyEntryBlockPager newInstance(ListItemBlockPager<?> listItemBlockPager, DataPointClusterAdapterFactory dataPointClusterAdapterFactory, EnabledFeatureProvider enabledFeatureProvider) {
        return new ReadonlyEntryBlockPager(listItemBlockPager, dataPointClusterAdapterFactory, enabledFeatureProvider);
    }
}
