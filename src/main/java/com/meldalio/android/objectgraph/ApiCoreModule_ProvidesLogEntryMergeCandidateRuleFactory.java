/*
 * Supplies the MergeCandidateRule for LogEntry from ApiCoreModule, whose provides method takes no
 * dependencies, so the factory holds only the module. Each get() calls the module's
 * providesLogEntryMergeCandidateRule through the static helper, which throws NullPointerException
 * if the module returns null.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.MergeCandidateRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiCoreModule_ProvidesLogEntryMergeCandidateRuleFactory implements Factory<MergeCandidateRule<LogEntry>> {
  private final ApiCoreModule module;

  public ApiCoreModule_ProvidesLogEntryMergeCandidateRuleFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public MergeCandidateRule<LogEntry> get() {
    return providesLogEntryMergeCandidateRule(module);
  }

  public static ApiCoreModule_ProvidesLogEntryMergeCandidateRuleFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesLogEntryMergeCandidateRuleFactory(module);
  }

  public static MergeCandidateRule<LogEntry> providesLogEntryMergeCandidateRule(
      ApiCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryMergeCandidateRule());
  }
}
