/*
 * Picks a cached injector configuration from a device identifier string. When nothing matches, it
 * logs an error and falls back to the default V5 profile.
 */
package com.priveren.ddcs.lillydevice.insulin;

import android.util.Log;

import com.priveren.ddcs.lillydevice.common.util.Preconditions;

public class InjectorConfigFactory {

    private static final String TAG = InjectorConfigFactory.class.getSimpleName();

    private InjectorConfigFactory(){
        throw new IllegalStateException("InjectorConfigFactory class should not be instantiated.");
    }

    static InjectorConfig getInsulinConfig(String identifier) throws RuntimeException {
        Preconditions.checkNotNull(identifier, "identifier must not be null");
        // matches() must cover the whole lowercased string. For example, "TempoButton" becomes
        // "tempobutton" and gets V5, while "LLYTP-01" becomes "llytp-01" and gets V6.
        if(identifier.toLowerCase().matches("^tempo.*|^tp*")){
            return InjectorConfig.getProfileV5();
        } else if(identifier.toLowerCase().matches("^llytp.*")){
            return InjectorConfig.getProfileV6();
        } else{
            Log.e(TAG,"No injector config found to match the identifier. Returning default injector config.");
            return InjectorConfig.getDefaultProfile();
        }
    }
}
