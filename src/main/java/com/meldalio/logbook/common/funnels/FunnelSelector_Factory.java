package com.meldalio.logbook.common.funnels;

import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;

import zt.d_2;
import zt.g_2;

/**
 * Each get call builds a new FunnelSelector from the two providers. Nothing is cached here.
 */
public final class FunnelSelector_Factory implements d_2 {
  private final g_2 logEntryFunnelProvider;

  private final g_2 dawnFunnelProvider;

  private FunnelSelector_Factory(g_2 logEntryFunnelProvider,
      g_2 dawnFunnelProvider) {
    this.logEntryFunnelProvider = logEntryFunnelProvider;
    this.dawnFunnelProvider = dawnFunnelProvider;
  }

  public static FunnelSelector_Factory create(g_2 logEntryFunnelProvider,
      g_2 dawnFunnelProvider) {
    return new FunnelSelector_Factory(logEntryFunnelProvider, dawnFunnelProvider);
  }

  public static FunnelSelector newInstance(MeasurementFunnel<ResolvedLogEntryList> logEntryFunnel,
      MeasurementFunnel<ImportedMeasurementInformation> dawnFunnel) {
    return new FunnelSelector(logEntryFunnel, dawnFunnel);
  }

  @Override
  public FunnelSelector get() {
    // Order matters: the first provider must supply the log-entry funnel and the second the dawn
    // funnel. Generic casts are unchecked, so a swap is not caught here and would fail only later.
    return newInstance((MeasurementFunnel<ResolvedLogEntryList>) logEntryFunnelProvider.get(), (MeasurementFunnel<ImportedMeasurementInformation>) dawnFunnelProvider.get());
  }
}
