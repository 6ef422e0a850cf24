/*
 * Builds FunnelSelector instances for Dagger from two providers, one yielding the log-entry funnel
 * and one yielding the dawn funnel. On every call, get pulls a fresh value from each provider and
 * passes them, in that order, to newInstance, which calls the FunnelSelector constructor directly.
 */
package com.meldalio.logbook.common.funnels;

import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FunnelSelector_Factory implements Factory {
  private final Provider logEntryFunnelProvider;

  private final Provider dawnFunnelProvider;

  private FunnelSelector_Factory(Provider logEntryFunnelProvider,
      Provider dawnFunnelProvider) {
    this.logEntryFunnelProvider = logEntryFunnelProvider;
    this.dawnFunnelProvider = dawnFunnelProvider;
  }

  public static FunnelSelector_Factory create(Provider logEntryFunnelProvider,
      Provider dawnFunnelProvider) {
    return new FunnelSelector_Factory(logEntryFunnelProvider, dawnFunnelProvider);
  }

  public static FunnelSelector newInstance(MeasurementFunnel<ResolvedLogEntryList> logEntryFunnel,
      MeasurementFunnel<ImportedMeasurementInformation> dawnFunnel) {
    return new FunnelSelector(logEntryFunnel, dawnFunnel);
  }

  @Override
  public FunnelSelector get() {
    // The providers are untyped, so each result is cast to its funnel type; a provider returning
    // another type fails here with ClassCastException.
    return newInstance((MeasurementFunnel<ResolvedLogEntryList>) logEntryFunnelProvider.get(), (MeasurementFunnel<ImportedMeasurementInformation>) dawnFunnelProvider.get());
  }
}
