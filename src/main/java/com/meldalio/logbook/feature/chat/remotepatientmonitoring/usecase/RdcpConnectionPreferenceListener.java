/*
 * Bridges Android shared-preference change callbacks to the connection-check use case by passing
 * each change, together with the stored scope and use case, to a static handler that decides what
 * to do with it.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import android.content.SharedPreferences;

import ly.y_2;

public final class RdcpConnectionPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final RDCPConnectionCheckUseCase connectionCheckUseCase;
    public final y_2 scope;

    public RdcpConnectionPreferenceListener(y_2 scope, RDCPConnectionCheckUseCase connectionCheckUseCase) {
        this.scope = scope;
        this.connectionCheckUseCase = connectionCheckUseCase;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every key is forwarded as received, so any filtering on the key happens in the handler.
        RDCPConnectionCheckUseCase$onRdcpConnectionStateChanged$1.handlePreferenceChange(this.scope, this.connectionCheckUseCase, sharedPreferences, key);
    }
}
