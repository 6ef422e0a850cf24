/*
 * Assembles the log-entry MergeResolutionService: get() pulls a candidate rule, a resolver and the
 * DataService from three providers and passes them to the static
 * CoreModule.providesMergeResolutionService. Because that method is static, no CoreModule is
 * stored. When the rule and resolver providers are unscoped, each call also yields a fresh rule
 * and resolver.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.MergeCandidateRule;
import com.meldalio.android.domain.MergeResolutionService;
import com.meldalio.android.domain.MergeResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvidesMergeResolutionServiceFactory implements Factory<MergeResolutionService<LogEntry>> {
  private final Provider<MergeCandidateRule<LogEntry>> logEntryMergeCandidateRuleProvider;
  private final Provider<MergeResolver<LogEntry>> logEntryMergeResolverProvider;
  private final Provider<DataService> dataServiceProvider;

  public CoreModule_ProvidesMergeResolutionServiceFactory(Provider<MergeCandidateRule<LogEntry>> logEntryMergeCandidateRuleProvider, Provider<MergeResolver<LogEntry>> logEntryMergeResolverProvider, Provider<DataService> dataServiceProvider) {  
    // assert checks for null only when assertions are enabled; with them off, a null provider is
    // stored and the failure surfaces as a NullPointerException at get().
    assert logEntryMergeCandidateRuleProvider != null;
    this.logEntryMergeCandidateRuleProvider = logEntryMergeCandidateRuleProvider;
    assert logEntryMergeResolverProvider != null;
    this.logEntryMergeResolverProvider = logEntryMergeResolverProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public MergeResolutionService<LogEntry> get() {  
    MergeResolutionService<LogEntry> result = CoreModule.providesMergeResolutionService(logEntryMergeCandidateRuleProvider.get(), logEntryMergeResolverProvider.get(), dataServiceProvider.get());
    // Converts a null service into an exception here, so the caller never receives null.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<MergeResolutionService<LogEntry>> create(Provider<MergeCandidateRule<LogEntry>> logEntryMergeCandidateRuleProvider, Provider<MergeResolver<LogEntry>> logEntryMergeResolverProvider, Provider<DataService> dataServiceProvider) {  
    return new CoreModule_ProvidesMergeResolutionServiceFactory(logEntryMergeCandidateRuleProvider, logEntryMergeResolverProvider, dataServiceProvider);
  }
}
