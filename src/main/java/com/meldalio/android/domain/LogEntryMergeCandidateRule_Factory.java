/*
 * Dagger factory for LogEntryMergeCandidateRule. create wraps the provider of its feature
 * dependency, and each get call reads an EnabledFeatureProvider from it and passes that to
 * newInstance, which calls the constructor directly.
 */
package com.meldalio.android.domain;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryMergeCandidateRule_Factory implements Factory {
    private final Provider enabledFeatureProvider;

    private LogEntryMergeCandidateRule_Factory(Provider enabledFeatureProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static LogEntryMergeCandidateRule_Factory create(Provider enabledFeatureProvider) {
        return new LogEntryMergeCandidateRule_Factory(enabledFeatureProvider);
    }

    public static LogEntryMergeCandidateRule newInstance(EnabledFeatureProvider enabledFeatureProvider) {
        return new LogEntryMergeCandidateRule(enabledFeatureProvider);
    }

    @Override
    public LogEntryMergeCandidateRule get() {
        // The raw Provider returns Object, so the cast is needed, and a provider of another type
        // fails here with ClassCastException.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
