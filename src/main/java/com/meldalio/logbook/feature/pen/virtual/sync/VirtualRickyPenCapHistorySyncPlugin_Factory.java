/*
 * Builds VirtualRickyPenCapHistorySyncPlugin objects for Dagger from two providers: one for
 * LogbookHistorySync and one for VirtualRickyPenCapHistorySyncControl. get() reads both providers
 * on each call and passes the cast values to newInstance(), which calls the plugin constructor
 * with the history sync first and the control second.
 */
package com.meldalio.logbook.feature.pen.virtual.sync;

import com.meldalio.logbook.common.historysync.LogbookHistorySync;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtualRickyPenCapHistorySyncPlugin_Factory implements Factory {
    private final Provider historySyncControlProvider;
    private final Provider logbookHistorySyncProvider;

    /**
     * The parameters come in constructor order, history sync first and control second, which is
     * the reverse of the field declarations. create() takes its arguments in that same constructor
     * order.
     */
    private VirtualRickyPenCapHistorySyncPlugin_Factory(Provider logbookHistorySyncProvider, Provider historySyncControlProvider) {
        this.logbookHistorySyncProvider = logbookHistorySyncProvider;
        this.historySyncControlProvider = historySyncControlProvider;
    }

    @Override
    public VirtualRickyPenCapHistorySyncPlugin get() {
        return newInstance((LogbookHistorySync) this.logbookHistorySyncProvider.get(), (VirtualRickyPenCapHistorySyncControl) this.historySyncControlProvider.get());
    }

    public static VirtualRickyPenCapHistorySyncPlugin_Factory create(Provider logbookHistorySyncProvider, Provider historySyncControlProvider) {
        return new VirtualRickyPenCapHistorySyncPlugin_Factory(logbookHistorySyncProvider, historySyncControlProvider);
    }

    public static VirtualRickyPenCapHistorySyncPlugin newInstance(LogbookHistorySync logbookHistorySync, VirtualRickyPenCapHistorySyncControl virtualRickyPenCapHistorySyncControl) {
        return new VirtualRickyPenCapHistorySyncPlugin(logbookHistorySync, virtualRickyPenCapHistorySyncControl);
    }
}
