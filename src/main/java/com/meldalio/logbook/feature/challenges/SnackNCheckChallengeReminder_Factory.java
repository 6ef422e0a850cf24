/*
 * Produces SnackNCheckChallengeReminder objects for Dagger from five dependencies: the app build
 * config, the challenge cache service, a current-time source, an I/O coroutine scope and the
 * reminder scheduler. create captures the five providers once. Every get resolves all of them in
 * that order and passes them to newInstance, which calls the constructor directly. The providers
 * are raw, so their types are checked only by the casts inside get.
 */
package com.meldalio.logbook.feature.challenges;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.reminder.ReminderScheduler;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SnackNCheckChallengeReminder_Factory implements Factory {
    /**
     * The five provider fields are set once in the constructor and only read in get, so one
     * factory can serve any number of get calls.
     */
    private final Provider buildConfigProvider;
    private final Provider challengeCacheServiceProvider;
    private final Provider currentTimeProvider;
    private final Provider ioCoroutineScopeProvider;
    private final Provider reminderSchedulerProvider;

    private SnackNCheckChallengeReminder_Factory(Provider buildConfigProvider, Provider challengeCacheServiceProvider, Provider currentTimeProvider, Provider ioCoroutineScopeProvider, Provider reminderSchedulerProvider) {
        this.buildConfigProvider = buildConfigProvider;
        this.challengeCacheServiceProvider = challengeCacheServiceProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
    }

    /**
     * All five parameters share the declared type Provider, so swapping two still compiles. The mistake
     * only surfaces as a ClassCastException when get runs.
     */
    public static SnackNCheckChallengeReminder_Factory create(Provider buildConfigProvider, Provider challengeCacheServiceProvider, Provider currentTimeProvider, Provider ioCoroutineScopeProvider, Provider reminderSchedulerProvider) {
        return new SnackNCheckChallengeReminder_Factory(buildConfigProvider, challengeCacheServiceProvider, currentTimeProvider, ioCoroutineScopeProvider, reminderSchedulerProvider);
    }

    /**
     * Takes resolved dependencies and skips the providers entirely. Arguments must follow the
     * constructor's order: build config, cache service, time source, coroutine scope, scheduler.
     */
    public static SnackNCheckChallengeReminder newInstance(AppBuildConfig buildConfig, ChallengeCacheService challengeCacheService, CurrentTimeProvider currentTimeProvider, IoCoroutineScope ioCoroutineScope, ReminderScheduler reminderScheduler) {
        return new SnackNCheckChallengeReminder(buildConfig, challengeCacheService, currentTimeProvider, ioCoroutineScope, reminderScheduler);
    }

    @Override
    public SnackNCheckChallengeReminder get() {
        // The factory keeps no instance, so each call queries all five providers and constructs a
        // new reminder. A provider returning the wrong type fails at its own cast, before the
        // constructor runs.
        return newInstance((AppBuildConfig) this.buildConfigProvider.get(), (ChallengeCacheService) this.challengeCacheServiceProvider.get(), (CurrentTimeProvider) this.currentTimeProvider.get(), (IoCoroutineScope) this.ioCoroutineScopeProvider.get(), (ReminderScheduler) this.reminderSchedulerProvider.get());
    }
}
