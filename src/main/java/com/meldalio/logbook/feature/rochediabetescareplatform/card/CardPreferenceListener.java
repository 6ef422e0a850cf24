/*
 * Turns a SharedPreferences change callback into one call on the connection-flow helper, handing
 * it the stored card provider and y_2 object along with the changed preferences and key.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.card;

import android.content.SharedPreferences;

import ly.y_2;

public final class CardPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final RocheDiabetesCarePlatformCardProvider cardProvider;
    /**
     * Held only so it can be forwarded on each change; this listener never reads it.
     */
    public final y_2 connectionFlow;

    public CardPreferenceListener(RocheDiabetesCarePlatformCardProvider cardProvider, y_2 connectionFlow) {
        this.cardProvider = cardProvider;
        this.connectionFlow = connectionFlow;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sh, String str) {
        RocheDiabetesCarePlatformCardProvider$rdcpConnectionFlow$1.forwardPreferenceChange(this.cardProvider, this.connectionFlow, sh, str);
    }
}
