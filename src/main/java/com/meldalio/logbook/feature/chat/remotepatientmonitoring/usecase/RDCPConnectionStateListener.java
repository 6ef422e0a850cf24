/*
 * Forwards each SharedPreferences change to one static handler, supplying it with the controller
 * and use case captured at construction.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import android.content.SharedPreferences;

import jy.z_2;

public final class RDCPConnectionStateListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final RDCPConnectionCheckUseCase useCase;
    public final z_2 controller;

    public RDCPConnectionStateListener(z_2 controller, RDCPConnectionCheckUseCase useCase) {
        this.controller = controller;
        this.useCase = useCase;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences preference, String changedKey) {
        // changedKey may be null on newer Android versions when the preferences are cleared, and
        // it is passed on unchecked.
        RDCPConnectionCheckUseCase$onRdcpConnectionStateChanged$1.handlePreferenceChange(this.controller, this.useCase, preference, changedKey);
    }
}
