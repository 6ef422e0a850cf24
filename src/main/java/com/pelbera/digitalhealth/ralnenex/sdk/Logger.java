package com.pelbera.digitalhealth.ralnenex.sdk;

/**
 * Logger for SDK.
 */
public interface Logger {
    /**
     * @param tag        The tag.
     * @param msg        The message.
     * @param throwable  Optional throwable.
     */
    void verbose(String tag, String msg, Throwable throwable);

    /**
     * @param tag        The tag.
     * @param msg        The message.
     * @param throwable Optional throwable.
     */
    void debug(String tag, String msg, Throwable throwable);

    /**
     * @param tag       The tag.
     * @param msg       The message.
     * @param throwable Optional throwable.
     */
    void info(String tag, String msg, Throwable throwable);

    /**
     * @param tag       The tag.
     * @param msg       The message.
     * @param throwable Optional throwable.
     */
    void warn(String tag, String msg, Throwable throwable);

    /**
     * @param tag       The tag.
     * @param msg       The message.
     * @param throwable Optional throwable.
     */
    void error(String tag, String msg, Throwable throwable);
}
