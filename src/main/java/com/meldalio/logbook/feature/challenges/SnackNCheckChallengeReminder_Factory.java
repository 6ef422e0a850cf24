package com.meldalio.logbook.feature.challenges;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.reminder.ReminderScheduler;
import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new SnackNCheckChallengeReminder from five providers on every get call.
 */
public final class SnackNCheckChallengeReminder_Factory implements d_2 {
    private final g_2 buildConfigProvider;
    private final g_2 challengeCacheServiceProvider;
    private final g_2 currentTimeProvider;
    private final g_2 ioCoroutineScopeProvider;
    private final g_2 reminderSchedulerProvider;

    private SnackNCheckChallengeReminder_Factory(g_2 buildConfigProvider, g_2 challengeCacheServiceProvider, g_2 currentTimeProvider, g_2 ioCoroutineScopeProvider, g_2 reminderSchedulerProvider) {
        this.buildConfigProvider = buildConfigProvider;
        this.challengeCacheServiceProvider = challengeCacheServiceProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
    }

    /**
     * All five parameters share the declared type g_2, so swapping two still compiles. The mistake
     * only surfaces as a ClassCastException when get runs.
     */
    public static SnackNCheckChallengeReminder_Factory create(g_2 buildConfigProvider, g_2 challengeCacheServiceProvider, g_2 currentTimeProvider, g_2 ioCoroutineScopeProvider, g_2 reminderSchedulerProvider) {
        return new SnackNCheckChallengeReminder_Factory(buildConfigProvider, challengeCacheServiceProvider, currentTimeProvider, ioCoroutineScopeProvider, reminderSchedulerProvider);
    }

    /**
     * The argument order must match the reminder's constructor: build config, cache service, time,
     * IO scope, scheduler. create takes its providers in the same order.
     */
    public static SnackNCheckChallengeReminder newInstance(AppBuildConfig buildConfig, ChallengeCacheService challengeCacheService, CurrentTimeProvider currentTimeProvider, IoCoroutineScope ioCoroutineScope, ReminderScheduler reminderScheduler) {
        return new SnackNCheckChallengeReminder(buildConfig, challengeCacheService, currentTimeProvider, ioCoroutineScope, reminderScheduler);
    }

    @Override
    public SnackNCheckChallengeReminder get() {
        // Every provider is queried on each call, in constructor order.
        return newInstance((AppBuildConfig) this.buildConfigProvider.get(), (ChallengeCacheService) this.challengeCacheServiceProvider.get(), (CurrentTimeProvider) this.currentTimeProvider.get(), (IoCoroutineScope) this.ioCoroutineScopeProvider.get(), (ReminderScheduler) this.reminderSchedulerProvider.get());
    }
}
