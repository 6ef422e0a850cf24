package com.meldalio.android.util

/**
 * Holds no state. Every member forwards straight to MLog, so the log level lives in MLog and is
 * shared by all instances rather than kept per wrapper.
 */
class MLogWrapper : Logger {

    /**
     * Gets the current log level.
     *
     * @return  the log level.
     */
    override var logLevel: Int
        get(): Int = MLog.getLogLevel()
        set(level) = MLog.setLogLevel(level)

    /**
     * Tests whether the given log type is currently loggable.
     *
     * @param logType the log type to check.
     * @return `true` if the given log level is loggable.
     */
    override fun checkLogLevel(logType: Int) = MLog.checkLogLevel(logType)

    /**
     * Send an **Error** log message and log the exception.
     *
     * @param TAG       the context tag.
     * @param message   the message to send.
     * @param throwable an exception to log.
     */
    override fun e(TAG: String, message: String, throwable: Throwable) = MLog.e(TAG, message, throwable)

    /**
     * Send an **Error** log message.
     *
     * @param TAG     the context tag.
     * @param message the message to send.
     */
    override fun e(TAG: String, message: String) = MLog.e(TAG, message)

    /**
     * Send a **Warning** log message.
     *
     * @param TAG     the context tag.
     * @param message the message to send.
     */
    override fun w(TAG: String, message: String) = MLog.w(TAG, message)

    /**
     * Send a **Info** log message.
     *
     * @param TAG     the context tag.
     * @param message the message to send.
     */
    override fun i(TAG: String, message: String) = MLog.i(TAG, message)

    /**
     * Send a **Debug** log message.
     *
     * @param TAG     the context tag.
     * @param message the message to send.
     */
    override fun d(TAG: String, message: String) = MLog.d(TAG, message)

    /**
     * Send a **Debug** log message and log the exception.
     *
     * @param TAG     the context tag.
     * @param message the message to send.
     * @param thr     an exception to log.
     */
    override fun d(TAG: String, message: String, thr: Throwable) = MLog.d(TAG, message, thr)

    /**
     * Send a **Verbose** log message.
     *
     * @param TAG     the context tag.
     * @param message the message to send.
     */
    override fun v(TAG: String, message: String) = MLog.v(TAG, message)

    /**
     * Send a **Very Verbose** log message.
     *
     * @param TAG     the context tag.
     * @param message the message to send.
     */
    override fun vv(TAG: String, message: String) = MLog.vv(TAG, message)

}
