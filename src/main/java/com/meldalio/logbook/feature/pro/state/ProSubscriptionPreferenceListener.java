/*
 * Adapts the SharedPreferences change callback by forwarding every change, together with the
 * stored y_2 value and storage, to a static handler.
 */
package com.meldalio.logbook.feature.pro.state;

import android.content.SharedPreferences;

import ly.y_2;

public final class ProSubscriptionPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final y_2 scope;
    public final SharedPreferencesProSubscriptionStorage storage;

    public ProSubscriptionPreferenceListener(y_2 producerScope, SharedPreferencesProSubscriptionStorage sharedPreferencesProSubscriptionStorage) {
        this.scope = producerScope;
        this.storage = sharedPreferencesProSubscriptionStorage;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The listener holds no state beyond the two captured values, which are passed on with
        // each change.
        SharedPreferencesProSubscriptionStorage$subscriptions$1.onPreferenceChanged(this.scope, this.storage, sharedPreferences, str);
    }
}
