/*
 * Dagger factory for LogEntryMergeResolutionService that holds providers for its merge candidate
 * rule, merge resolver and data service. Each get call reads all three providers and passes the
 * values to newInstance, so every call builds a new service.
 */
package com.meldalio.android.domain;

import com.meldalio.android.database.DataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryMergeResolutionService_Factory implements Factory {
    private final Provider dataServiceProvider;
    private final Provider logEntryMergeCandidateRuleProvider;
    private final Provider mergeResolverProvider;

    /**
     * Arguments arrive as rule, resolver, data service, and create and newInstance use the same
     * order. Swapping two raw Provider arguments still compiles but fails at the casts in get.
     */
    private LogEntryMergeResolutionService_Factory(Provider logEntryMergeCandidateRuleProvider, Provider mergeResolverProvider, Provider dataServiceProvider) {
        this.logEntryMergeCandidateRuleProvider = logEntryMergeCandidateRuleProvider;
        this.mergeResolverProvider = mergeResolverProvider;
        this.dataServiceProvider = dataServiceProvider;
    }

    public static LogEntryMergeResolutionService_Factory create(Provider logEntryMergeCandidateRuleProvider, Provider mergeResolverProvider, Provider dataServiceProvider) {
        return new LogEntryMergeResolutionService_Factory(logEntryMergeCandidateRuleProvider, mergeResolverProvider, dataServiceProvider);
    }

    public static LogEntryMergeResolutionService newInstance(MergeCandidateRule<LogEntry> mergeCandidateRule, MergeResolver<LogEntry> mergeResolver, DataService dataService) {
        return new LogEntryMergeResolutionService(mergeCandidateRule, mergeResolver, dataService);
    }

    @Override
    public LogEntryMergeResolutionService get() {
        // The raw casts check only the classes, not the LogEntry type argument, which is erased.
        return newInstance((MergeCandidateRule) this.logEntryMergeCandidateRuleProvider.get(), (MergeResolver) this.mergeResolverProvider.get(), (DataService) this.dataServiceProvider.get());
    }
}
