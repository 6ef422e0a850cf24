/*
 * Builds VirtualRickyPenCapHistorySyncControl objects for Dagger from eight providers. create()
 * only stores the providers. Each get() asks every provider for a value, casts it to the matching
 * constructor parameter type and passes it to newInstance(), which calls the constructor.
 * newInstance() can also be called directly with objects that are already resolved. Because get()
 * reads the providers again on each call, whether dependencies are shared between controls is
 * decided by the providers, not by this factory.
 */
package com.meldalio.logbook.feature.pen.virtual.sync;

import android.content.Context;

import com.meldalio.historysync.pen.PenInjectionHistoryProvider;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.merge.MergeController;
import com.meldalio.logbook.common.sync.device.api.SyncStateObserver;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtualRickyPenCapHistorySyncControl_Factory implements Factory {
    /**
     * The fields are declared in a different order from the constructor parameters. The
     * constructor, create() and newInstance() all take them as deviceStore, currentTime, merge
     * controller, log entry funnel, dawn funnel, sync state observer, dose cache, then context.
     */
    private final Provider contextProvider;
    private final Provider currentTimeProvider;
    private final Provider deviceStoreProvider;
    private final Provider injectionMergeControllerProvider;
    private final Provider historyEventToDawnFunnelProvider;
    private final Provider historyEventToLogEntryFunnelProvider;
    private final Provider syncStateObserverProvider;
    private final Provider unsyncedVirtualPenDoseCacheProvider;

    /**
     * Private, so instances come only through create(). The parameters are raw Provider types, so
     * passing them in the wrong order still compiles; a mismatch appears only when get() casts a
     * provided value.
     */
    private VirtualRickyPenCapHistorySyncControl_Factory(Provider deviceStoreProvider, Provider currentTimeProvider, Provider injectionMergeControllerProvider, Provider historyEventToLogEntryFunnelProvider, Provider historyEventToDawnFunnelProvider, Provider syncStateObserverProvider, Provider unsyncedVirtualPenDoseCacheProvider, Provider contextProvider) {
        this.deviceStoreProvider = deviceStoreProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.injectionMergeControllerProvider = injectionMergeControllerProvider;
        this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
        this.historyEventToDawnFunnelProvider = historyEventToDawnFunnelProvider;
        this.syncStateObserverProvider = syncStateObserverProvider;
        this.unsyncedVirtualPenDoseCacheProvider = unsyncedVirtualPenDoseCacheProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public VirtualRickyPenCapHistorySyncControl get() {
        // The merge controller is cast to the raw MergeController type. Its
        // PenInjectionHistoryProvider type argument is therefore not checked here, and a
        // controller with a different type argument would be accepted.
        return newInstance((DeviceStore) this.deviceStoreProvider.get(), (CurrentTimeProvider) this.currentTimeProvider.get(), (MergeController) this.injectionMergeControllerProvider.get(), (HistoryEventToLogEntryFunnel) this.historyEventToLogEntryFunnelProvider.get(), (HistoryEventToDawnFunnel) this.historyEventToDawnFunnelProvider.get(), (SyncStateObserver) this.syncStateObserverProvider.get(), (UnsyncedVirtualPenDoseCache) this.unsyncedVirtualPenDoseCacheProvider.get(), (Context) this.contextProvider.get());
    }

    public static VirtualRickyPenCapHistorySyncControl_Factory create(Provider deviceStoreProvider, Provider currentTimeProvider, Provider injectionMergeControllerProvider, Provider historyEventToLogEntryFunnelProvider, Provider historyEventToDawnFunnelProvider, Provider syncStateObserverProvider, Provider unsyncedVirtualPenDoseCacheProvider, Provider contextProvider) {
        return new VirtualRickyPenCapHistorySyncControl_Factory(deviceStoreProvider, currentTimeProvider, injectionMergeControllerProvider, historyEventToLogEntryFunnelProvider, historyEventToDawnFunnelProvider, syncStateObserverProvider, unsyncedVirtualPenDoseCacheProvider, contextProvider);
    }

    /**
     * Adds nothing beyond calling the constructor with the same arguments in the same order.
     */
    public static VirtualRickyPenCapHistorySyncControl newInstance(DeviceStore deviceStore, CurrentTimeProvider currentTimeProvider, MergeController<PenInjectionHistoryProvider> mergeController, HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel, HistoryEventToDawnFunnel historyEventToDawnFunnel, SyncStateObserver syncStateObserver, UnsyncedVirtualPenDoseCache unsyncedVirtualPenDoseCache, Context context) {
        return new VirtualRickyPenCapHistorySyncControl(deviceStore, currentTimeProvider, mergeController, historyEventToLogEntryFunnel, historyEventToDawnFunnel, syncStateObserver, unsyncedVirtualPenDoseCache, context);
    }
}
