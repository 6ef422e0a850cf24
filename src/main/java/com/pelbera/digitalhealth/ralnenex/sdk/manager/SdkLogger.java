/*
 * Sends log lines and analytics events to the static Logger and Monitor, or to logcat through
 * DebugExecutor when either is null. Each level method wraps both outputs as Runnables for doLog
 * to choose from.
 */
package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import android.util.Log;

import com.pelbera.digitalhealth.ralnenex.sdk.AnalyticsEvent;
import com.pelbera.digitalhealth.ralnenex.sdk.DebugExecutor;
import com.pelbera.digitalhealth.ralnenex.sdk.Logger;
import com.pelbera.digitalhealth.ralnenex.sdk.Monitor;

/**
 * Provide access to the log statements and analytics.
 */
public class SdkLogger {

    private static Logger logger;
    private static Monitor monitor;

    static void setLoggerAndMonitor(Logger logger, Monitor monitor) {
        SdkLogger.logger = logger;
        SdkLogger.monitor = monitor;
    }

    /**
     * Reads logger when called. An Exception from either path is caught and logged, so it does not
     * reach the caller.
     */
    private static void doLog(Runnable loggerLog, Runnable logcatLog) {
        try {
            if(logger != null) {
                loggerLog.run();
            } else {
                DebugExecutor.execute(logcatLog);
            }
        } catch (Exception ex) {
            Log.e("SdkLogger", "Error sending log", ex);
        }
    }
    public static void verbose(String tag, String message, Throwable ex) {
        doLog(() -> logger.verbose(tag, message, ex), () -> Log.v(tag, message, ex));
    }

    public static void debug(String tag, String message, Throwable ex) {
        doLog(() -> logger.debug(tag, message, ex), () -> Log.d(tag, message, ex));
    }

    public static void info(String tag, String message, Throwable ex) {
        doLog(() -> logger.info(tag, message, ex), () -> Log.i(tag, message, ex));
    }

    public static void warn(String tag, String message, Throwable ex) {
        doLog(() -> logger.warn(tag, message, ex), () -> Log.w(tag, message, ex));
    }

    public static void error(String tag, String message, Throwable ex) {
        doLog(() -> logger.error(tag, message, ex), () -> Log.e(tag, message, ex));
    }

    public static void trackEvent(AnalyticsEvent event) {
        // The local copy makes the null check and the call use the same Monitor even if another
        // thread replaces it.
        Monitor monitor = SdkLogger.monitor;
        if(monitor != null) {
            monitor.trackEvent(event);
        } else {
            // String.valueOf prints a null name or attributes as "null" instead of failing.
            DebugExecutor.execute(() ->
                Log.d(String.valueOf(event.getEventName()), String.valueOf(event.getAttributes())));
        }
    }
}
