/*
 * Supplies an ImportToUserFeedbackFunnel made by a HardwareModule from a funnel selector, a
 * history-event-to-log-entry funnel, a feedback-to-user mapper and the enabled-feature provider.
 * The module is fixed at construction, while the four dependencies stay behind raw providers until
 * get. get reads each one, casts it and calls the static providesLogEntryToUserFeedbackFunnel with
 * the module first. That method asks the module for the funnel and only then checks it for null,
 * so the module's own work runs before any failure is reported.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.funnels.FunnelSelector;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel;
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesLogEntryToUserFeedbackFunnelFactory implements Factory {
  /**
   * Held directly, not through a Provider; every get call uses this same module.
   */
  private final HardwareModule module;

  private final Provider funnelSelectorProvider;

  private final Provider historyEventToLogEntryFunnelProvider;

  private final Provider feedbackToUserMapperProvider;

  /**
   * Named like the other fields, but it holds the provider for EnabledFeatureProvider, which get
   * casts to that type.
   */
  private final Provider enabledFeatureProvider;

  public HardwareModule_ProvidesLogEntryToUserFeedbackFunnelFactory(HardwareModule module,
      Provider funnelSelectorProvider,
      Provider historyEventToLogEntryFunnelProvider,
      Provider feedbackToUserMapperProvider,
      Provider enabledFeatureProvider) {
    this.module = module;
    this.funnelSelectorProvider = funnelSelectorProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.feedbackToUserMapperProvider = feedbackToUserMapperProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  /**
   * Every call reads all four providers and asks the module again; nothing is cached here, and a
   * provider that yields an object of another type throws ClassCastException at its cast.
   */
  @Override
  public ImportToUserFeedbackFunnel get() {
    return providesLogEntryToUserFeedbackFunnel(module, (FunnelSelector) funnelSelectorProvider.get(), (HistoryEventToLogEntryFunnel) historyEventToLogEntryFunnelProvider.get(), (FeedbackToUserMapper) feedbackToUserMapperProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  /**
   * Forwards unchanged to the constructor, in the same parameter order.
   */
  public static HardwareModule_ProvidesLogEntryToUserFeedbackFunnelFactory create(
      HardwareModule module, Provider funnelSelectorProvider,
      Provider historyEventToLogEntryFunnelProvider,
      Provider feedbackToUserMapperProvider,
      Provider enabledFeatureProvider) {
    return new HardwareModule_ProvidesLogEntryToUserFeedbackFunnelFactory(module, funnelSelectorProvider, historyEventToLogEntryFunnelProvider, feedbackToUserMapperProvider, enabledFeatureProvider);
  }

  /**
   * Static form that takes the module explicitly, so it works with any HardwareModule instance.
   * The returned funnel is passed to Preconditions.checkNotNullFromProvides first.
   */
  public static ImportToUserFeedbackFunnel providesLogEntryToUserFeedbackFunnel(
      HardwareModule instance, FunnelSelector funnelSelector,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      FeedbackToUserMapper feedbackToUserMapper, EnabledFeatureProvider enabledFeatureProvider) {
    ImportToUserFeedbackFunnel funnel = instance.providesLogEntryToUserFeedbackFunnel(funnelSelector, historyEventToLogEntryFunnel, feedbackToUserMapper, enabledFeatureProvider);
    Preconditions.checkNotNullFromProvides(funnel);
    return funnel;
  }
}
