package com.meldalio.logbook.common.historysync.issuehandler;

import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;

import zt.d_2;
import zt.g_2;

/**
 * Resolves its repository through the provider only when get() is called, not at creation.
 */
public final class DefaultMergeResultIssueHandler_Factory implements d_2 {
    private final g_2 historySyncRepoProvider;

    /**
     * Private, so create is the only way to obtain a factory.
     */
    private DefaultMergeResultIssueHandler_Factory(g_2 historySyncRepoProvider) {
        this.historySyncRepoProvider = historySyncRepoProvider;
    }

    @Override
    public DefaultMergeResultIssueHandler get() {
        // Each call resolves the provider again and builds a new handler, so handlers are not
        // shared between get() calls. If the provider yields anything other than a
        // HistorySyncRepository, the cast fails here.
        return newInstance((HistorySyncRepository) historySyncRepoProvider.get());
    }

    public static DefaultMergeResultIssueHandler_Factory create(g_2 historySyncRepoProvider) {
        return new DefaultMergeResultIssueHandler_Factory(historySyncRepoProvider);
    }

    /**
     * Builds the handler directly from a repository, without a provider.
     */
    public static DefaultMergeResultIssueHandler newInstance(HistorySyncRepository historySyncRepo) {
        return new DefaultMergeResultIssueHandler(historySyncRepo);
    }
}
