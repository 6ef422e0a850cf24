package com.pelbera.digitalhealth.ralnenex.sdk;

/**
 * Runs the logcat output the SDK writes when no Logger or Monitor was supplied.
 */
public final class DebugExecutor {

    private DebugExecutor() {
    }

    public static void execute(Runnable runnable) {
        runnable.run();
    }
}
