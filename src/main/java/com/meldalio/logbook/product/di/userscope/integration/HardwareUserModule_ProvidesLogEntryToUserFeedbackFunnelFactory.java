/*
 * Supplies an ImportToUserFeedbackFunnel by passing a FunnelSelector, a
 * HistoryEventToLogEntryFunnel, a HistoryEventToDawnFunnel, a FeedbackToUserMapper and an
 * EnabledFeatureProvider to HardwareUserModule.providesLogEntryToUserFeedbackFunnel. Both
 * history-event funnels are resolved and passed on every call; this factory does no choosing
 * between them and leaves that to the module. get() resolves the five providers and delegates to
 * the static method, which rejects a null result.
 */
package com.meldalio.logbook.product.di.userscope.integration;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.funnels.FunnelSelector;
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel;
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareUserModule_ProvidesLogEntryToUserFeedbackFunnelFactory implements Factory<ImportToUserFeedbackFunnel> {
    /**
     * Module instance used for every get(). Unlike the other dependencies, it is not wrapped in a
     * provider.
     */
    private final HardwareUserModule module;
    private final Provider<FunnelSelector> funnelSelectorProvider;
    private final Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider;
    private final Provider<HistoryEventToDawnFunnel> historyEventToDawnFunnelProvider;
    private final Provider<FeedbackToUserMapper> feedbackToUserMapperProvider;
    /**
     * A Provider whose get() yields the EnabledFeatureProvider passed as the last argument to the
     * module.
     */
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

    /**
     * Private constructor that only stores references. Instances come from create().
     */
    private HardwareUserModule_ProvidesLogEntryToUserFeedbackFunnelFactory(
            HardwareUserModule module,
            Provider<FunnelSelector> funnelSelectorProvider,
            Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
            Provider<HistoryEventToDawnFunnel> historyEventToDawnFunnelProvider,
            Provider<FeedbackToUserMapper> feedbackToUserMapperProvider,
            Provider<EnabledFeatureProvider> enabledFeatureProvider
    ) {
        this.module = module;
        this.funnelSelectorProvider = funnelSelectorProvider;
        this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
        this.historyEventToDawnFunnelProvider = historyEventToDawnFunnelProvider;
        this.feedbackToUserMapperProvider = feedbackToUserMapperProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    /**
     * The selector is asked first, then the log-entry funnel, the other funnel, the mapper and the
     * feature provider, in that order. A throwing provider stops the ones after it.
     */
    @Override
    public ImportToUserFeedbackFunnel get() {
        return providesLogEntryToUserFeedbackFunnel(
                module,
                funnelSelectorProvider.get(),
                historyEventToLogEntryFunnelProvider.get(),
                historyEventToDawnFunnelProvider.get(),
                feedbackToUserMapperProvider.get(),
                enabledFeatureProvider.get()
        );
    }

    /**
     * No argument is checked. A null provider fails only on the first get().
     */
    public static HardwareUserModule_ProvidesLogEntryToUserFeedbackFunnelFactory create(
            HardwareUserModule module,
            Provider<FunnelSelector> funnelSelectorProvider,
            Provider<HistoryEventToLogEntryFunnel> historyEventToLogEntryFunnelProvider,
            Provider<HistoryEventToDawnFunnel> historyEventToDawnFunnelProvider,
            Provider<FeedbackToUserMapper> feedbackToUserMapperProvider,
            Provider<EnabledFeatureProvider> enabledFeatureProvider
    ) {
        return new HardwareUserModule_ProvidesLogEntryToUserFeedbackFunnelFactory(
                module,
                funnelSelectorProvider,
                historyEventToLogEntryFunnelProvider,
                historyEventToDawnFunnelProvider,
                feedbackToUserMapperProvider,
                enabledFeatureProvider
        );
    }

    /**
     * The parameter named historyEventToLogEntryFunnelProvider holds a resolved
     * HistoryEventToLogEntryFunnel, not a Provider. All five values are forwarded to the module
     * unchanged and in the same order.
     */
    public static ImportToUserFeedbackFunnel providesLogEntryToUserFeedbackFunnel(
            HardwareUserModule instance,
            FunnelSelector funnelSelector,
            HistoryEventToLogEntryFunnel historyEventToLogEntryFunnelProvider,
            HistoryEventToDawnFunnel historyEventToDawnFunnel,
            FeedbackToUserMapper feedbackToUserMapper,
            EnabledFeatureProvider featureProvider
    ) {
        ImportToUserFeedbackFunnel funnel = instance.providesLogEntryToUserFeedbackFunnel(
                funnelSelector,
                historyEventToLogEntryFunnelProvider,
                historyEventToDawnFunnel,
                feedbackToUserMapper,
                featureProvider
        );
        // The funnel from the module goes through Preconditions.checkNotNull before it is returned, so
        // get() is meant never to yield null.
        Preconditions.checkNotNull(funnel);
        // Reached only if checkNotNull did not throw its NullPointerException on a null funnel.
        return funnel;
    }
}
