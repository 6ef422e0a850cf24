package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.funnels.FunnelSelector;
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel;
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper;

import Ic.a_2;

import fd.J_2;

import xc.d_2;

/**
 * Holds a HardwareModule and four providers. The funnel is produced by the module method, not by a
 * constructor.
 */
public final class HardwareModule_ProvidesLogEntryToUserFeedbackFunnelFactory implements d_2 {
  private final HardwareModule module;

  private final a_2 funnelSelectorProvider;

  private final a_2 historyEventToLogEntryFunnelProvider;

  private final a_2 feedbackToUserMapperProvider;

  private final a_2 enabledFeatureProvider;

  public HardwareModule_ProvidesLogEntryToUserFeedbackFunnelFactory(HardwareModule module,
      a_2 funnelSelectorProvider,
      a_2 historyEventToLogEntryFunnelProvider,
      a_2 feedbackToUserMapperProvider,
      a_2 enabledFeatureProvider) {
    this.module = module;
    this.funnelSelectorProvider = funnelSelectorProvider;
    this.historyEventToLogEntryFunnelProvider = historyEventToLogEntryFunnelProvider;
    this.feedbackToUserMapperProvider = feedbackToUserMapperProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  /**
   * Resolves the funnel selector, history-event funnel, feedback mapper and enabled-feature
   * provider on each call, casting each to the module method's parameter type. A binding of
   * another type throws ClassCastException.
   */
  @Override
  public ImportToUserFeedbackFunnel get() {
    return providesLogEntryToUserFeedbackFunnel(module, (FunnelSelector) funnelSelectorProvider.get(), (HistoryEventToLogEntryFunnel) historyEventToLogEntryFunnelProvider.get(), (FeedbackToUserMapper) feedbackToUserMapperProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get());
  }

  public static HardwareModule_ProvidesLogEntryToUserFeedbackFunnelFactory create(
      HardwareModule module, a_2 funnelSelectorProvider,
      a_2 historyEventToLogEntryFunnelProvider,
      a_2 feedbackToUserMapperProvider,
      a_2 enabledFeatureProvider) {
    return new HardwareModule_ProvidesLogEntryToUserFeedbackFunnelFactory(module, funnelSelectorProvider, historyEventToLogEntryFunnelProvider, feedbackToUserMapperProvider, enabledFeatureProvider);
  }

  /**
   * Static form that takes the module explicitly, so it works with any HardwareModule instance.
   * The returned funnel is passed to J_2.t first.
   */
  public static ImportToUserFeedbackFunnel providesLogEntryToUserFeedbackFunnel(
      HardwareModule instance, FunnelSelector funnelSelector,
      HistoryEventToLogEntryFunnel historyEventToLogEntryFunnel,
      FeedbackToUserMapper feedbackToUserMapper, EnabledFeatureProvider enabledFeatureProvider) {
    ImportToUserFeedbackFunnel funnel = instance.providesLogEntryToUserFeedbackFunnel(funnelSelector, historyEventToLogEntryFunnel, feedbackToUserMapper, enabledFeatureProvider);
    J_2.t(funnel);
    return funnel;
  }
}
