/*
 * Builds SetPatternReminderUseCase instances for Dagger from three providers. get pulls a
 * connectivity state provider, a pattern repository and a coroutine scope from their providers and
 * passes them to newInstance. newInstance also lets callers build the use case directly from ready
 * values.
 */
package com.meldalio.cgm.feature.pattern.android.reminder;

import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository;
import com.meldalio.connectivity.api.ConnectivityStateProvider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetPatternReminderUseCase_Factory implements Factory {
    private final Provider connectivityStateProvider;
    private final Provider patternRepositoryProvider;
    private final Provider scopeProvider;

    /**
     * Parameter order is connectivity, repository, scope. create must receive the providers in
     * that same order because get casts each field to a fixed type.
     */
    private SetPatternReminderUseCase_Factory(Provider provider2, Provider provider22, Provider provider23) {
        this.connectivityStateProvider = provider2;
        this.patternRepositoryProvider = provider22;
        this.scopeProvider = provider23;
    }

    public static SetPatternReminderUseCase_Factory create(Provider provider2, Provider provider22, Provider provider23) {
        return new SetPatternReminderUseCase_Factory(provider2, provider22, provider23);
    }

    public static SetPatternReminderUseCase newInstance(ConnectivityStateProvider connectivityStateProvider, PatternRepository patternRepository, CoroutineScope scope) {
        return new SetPatternReminderUseCase(connectivityStateProvider, patternRepository, scope);
    }

    @Override // dagger.internal.Factory
    public SetPatternReminderUseCase get() {
        return newInstance((ConnectivityStateProvider) this.connectivityStateProvider.get(), (PatternRepository) this.patternRepositoryProvider.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
