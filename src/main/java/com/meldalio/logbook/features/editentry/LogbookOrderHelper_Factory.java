/*
 * Builds LogbookOrderHelper instances for Dagger from a UserPreferences provider, resolving that
 * provider afresh on each get call.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookOrderHelper_Factory implements Factory<LogbookOrderHelper> {
    private final Provider<UserPreferences> userPreferencesProvider;

    private LogbookOrderHelper_Factory(Provider<UserPreferences> userPreferencesProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
    }

    public static LogbookOrderHelper_Factory create(Provider<UserPreferences> userPreferencesProvider) {
        return new LogbookOrderHelper_Factory(userPreferencesProvider);
    }

    /**
     * Static path for callers that already hold a UserPreferences, skipping the provider.
     */
    public static LogbookOrderHelper newInstance(UserPreferences userPreferences) {
        return new LogbookOrderHelper(userPreferences);
    }

    @Override
    public LogbookOrderHelper get() {
        // Whether repeated calls share one UserPreferences depends on the provider's scope, not on
        // this factory.
        return newInstance(this.userPreferencesProvider.get());
    }
}
