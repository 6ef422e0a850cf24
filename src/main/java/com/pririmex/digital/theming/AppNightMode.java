/*
 * makeNightAware only reads NightModeSupport's static delegate into a local variable.
 */
package com.pririmex.digital.theming;

import android.content.Context;

import androidx.room.l1_2;

import nightmode.NightModeSupport;

public class AppNightMode {
    public void makeNightAware(Context applicationContext) {
        l1_2 delegate = NightModeSupport.delegate;
    }
}
