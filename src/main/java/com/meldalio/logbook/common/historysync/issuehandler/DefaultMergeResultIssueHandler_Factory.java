/*
 * Dagger factory for DefaultMergeResultIssueHandler. create wraps a Provider, and each get call
 * asks that Provider for a HistorySyncRepository and hands it to newInstance, so every get builds
 * a new handler.
 */
package com.meldalio.logbook.common.historysync.issuehandler;

import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMergeResultIssueHandler_Factory implements Factory {
    private final Provider historySyncRepoProvider;

    private DefaultMergeResultIssueHandler_Factory(Provider historySyncRepoProvider) {
        this.historySyncRepoProvider = historySyncRepoProvider;
    }

    @Override
    public DefaultMergeResultIssueHandler get() {
        // The Provider result is cast to HistorySyncRepository; a value of any other type fails
        // here with ClassCastException.
        return newInstance((HistorySyncRepository) historySyncRepoProvider.get());
    }

    public static DefaultMergeResultIssueHandler_Factory create(Provider historySyncRepoProvider) {
        return new DefaultMergeResultIssueHandler_Factory(historySyncRepoProvider);
    }

    public static DefaultMergeResultIssueHandler newInstance(HistorySyncRepository historySyncRepo) {
        return new DefaultMergeResultIssueHandler(historySyncRepo);
    }
}
