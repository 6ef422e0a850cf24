package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import android.content.Context;

import com.pelbera.digitalhealth.ralnenex.sdk.Logger;
import com.pelbera.digitalhealth.ralnenex.sdk.Manager;
import com.pelbera.digitalhealth.ralnenex.sdk.Monitor;

/**
 * Factory class for retrieving a singleton Manager instance. The first invocation must supply a
 * non-null Context in order for the Manager to be created.
 */
@SuppressWarnings("WeakerAccess")
public class ManagerFactory {

    /**
     * Volatile so a thread on the unlocked fast path sees a fully constructed instance.
     */
    private static volatile Manager instance;

    /** Get the singleton Manager object.
     *
     * @param context any Android context.
     * @param logger optional, a Logger implementation. If not supplied, log statements are
     *               written to logcat through the DebugExecutor.
     * @param monitor optional, a Monitor implementation for tracking analytics events. If not
     *                supplied, the analytics events are written to logcat through the
     *                DebugExecutor.
     * @return an Instance of the object which implements Manager.
     * @throws IllegalArgumentException if the instance is not yet created and context is null.
     */
    @SuppressWarnings("unused")
    public static Manager getManager(Context context, Logger logger, Monitor monitor) {
        if (instance == null) {
            synchronized (ManagerFactory.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    if (context != null) {
                        // Logger and monitor are applied only on first creation; later calls'
                        // arguments are ignored.
                        SdkLogger.setLoggerAndMonitor(logger, monitor);
                        // The application context is kept so the singleton does not hold an
                        // Activity alive.
                        instance = new SdkManager(context.getApplicationContext());
                    } else {
                        // A null context fails only before the first creation; afterwards it is
                        // accepted.
                        throw new IllegalArgumentException("Context can not be null");
                    }
                }
            }
        }
        return instance;
    }
}
