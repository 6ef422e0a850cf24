/*
 * Supplies a HistoryEventToLogEntryFunnel that the module creates with no inputs. get() forwards
 * to the static method, which calls provideHistoryEventToLogEntryFunnel on the module and throws a
 * NullPointerException if it returns null. No instance is cached, so each get() calls the module
 * method again.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MergeCoreModule_ProvideHistoryEventToLogEntryFunnelFactory implements Factory<HistoryEventToLogEntryFunnel> {
  private final MergeCoreModule module;

  public MergeCoreModule_ProvideHistoryEventToLogEntryFunnelFactory(MergeCoreModule module) {
    this.module = module;
  }

  @Override
  public HistoryEventToLogEntryFunnel get() {
    return provideHistoryEventToLogEntryFunnel(module);
  }

  public static MergeCoreModule_ProvideHistoryEventToLogEntryFunnelFactory create(
      MergeCoreModule module) {
    return new MergeCoreModule_ProvideHistoryEventToLogEntryFunnelFactory(module);
  }

  public static HistoryEventToLogEntryFunnel provideHistoryEventToLogEntryFunnel(
      MergeCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryEventToLogEntryFunnel());
  }
}
