package com.meldalio.monitoring.log

/**
 * Every entry point reads engine before checking anything, so init must run before any call;
 * otherwise the lateinit access throws.
 */
object Log {

    interface Engine {
        fun isInitialized(): Boolean
        fun logNonFatalCrash(tag: String, throwable: Throwable)

        fun d(tag: String, message: String, throwable: Throwable? = null)
        fun e(tag: String, message: String, throwable: Throwable? = null)
        fun i(tag: String, message: String, throwable: Throwable? = null)
        fun w(tag: String, message: String, throwable: Throwable? = null)

        fun setValue(key: String, value: String)
        fun setValue(key: String, value: Int)
        fun setValue(key: String, value: Float)
        fun setValue(key: String, value: Double)
        fun setValue(key: String, value: Boolean)
    }

    private lateinit var engine: Engine
    private lateinit var verbosity: Verbosity

    enum class Verbosity { DEBUG, INFO, WARN, ERROR }

    fun init(engine: Engine, verbosity: Verbosity) {
        this.engine = engine
        this.verbosity = verbosity
    }

    /**
     * Compares enum order: with WARN set, DEBUG and INFO are dropped while WARN and ERROR pass.
     */
    private fun isLoggable(level: Verbosity) = level >= verbosity

    /**
     * Sets a custom key and value pair.
     *
     * @param key   key
     * @param value value
     */
    fun setValue(key: String, value: String) {
        // Key-value pairs are filtered only by engine initialization, never by verbosity.
        if (engine.isInitialized()) {
            engine.setValue(key, value)
        }
    }

    /**
     * Sets a custom key and value pair.
     *
     * @param key   key
     * @param value value
     */
    fun setValue(key: String, value: Int) {
        if (engine.isInitialized()) {
            engine.setValue(key, value)
        }
    }

    /**
     * Sets a custom key and value pair.
     *
     * @param key   key
     * @param value value
     */
    fun setValue(key: String, value: Float) {
        if (engine.isInitialized()) {
            engine.setValue(key, value)
        }
    }

    /**
     * Sets a custom key and value pair.
     *
     * @param key   key
     * @param value value
     */
    fun setValue(key: String, value: Double) {
        if (engine.isInitialized()) {
            engine.setValue(key, value)
        }
    }

    /**
     * Sets a custom key and value pair.
     *
     * @param key   key
     * @param value value
     */
    fun setValue(key: String, value: Boolean) {
        if (engine.isInitialized()) {
            engine.setValue(key, value)
        }
    }

    /**
     * Write to debug log
     *
     * @param tag     tag
     * @param message message
     */
    fun d(tag: String, message: String) {
        if (engine.isInitialized() && isLoggable(Verbosity.DEBUG)) {
            engine.d(tag, message)
        }
    }

    /**
     * Write to info log
     *
     * @param tag     tag
     * @param message message
     */
    fun i(tag: String, message: String) {
        if (engine.isInitialized() && isLoggable(Verbosity.INFO)) {
            engine.i(tag, message)
        }
    }

    /**
     * Write to warn log
     *
     * @param tag     tag
     * @param message message
     */
    fun w(tag: String, message: String) {
        if (engine.isInitialized() && isLoggable(Verbosity.WARN)) {
            engine.w(tag, message)
        }
    }

    /**
     * Write to error log
     *
     * @param tag     tag
     * @param message message
     */
    fun e(tag: String, message: String) {
        // No verbosity check is needed because ERROR is the highest level and would pass for every
        // setting.
        if (engine.isInitialized()) {
            engine.e(tag, message)
        }
    }

    /**
     * Write to debug log
     *
     * @param tag       tag
     * @param message   message
     * @param throwable throwable
     */
    fun d(tag: String, message: String, throwable: Throwable) {
        if (engine.isInitialized() && isLoggable(Verbosity.DEBUG)) {
            engine.d(tag, message, throwable)
        }
    }

    /**
     * Write to info log
     *
     * @param tag       tag
     * @param message   message
     * @param throwable throwable
     */
    fun i(tag: String, message: String, throwable: Throwable) {
        if (engine.isInitialized() && isLoggable(Verbosity.INFO)) {
            engine.i(tag, message, throwable)
        }
    }

    /**
     * Write to warn log
     *
     * @param tag       tag
     * @param message   message
     * @param throwable throwable
     */
    fun w(tag: String, message: String, throwable: Throwable) {
        if (engine.isInitialized() && isLoggable(Verbosity.WARN)) {
            engine.w(tag, message, throwable)
        }
    }

    /**
     * Write to error log
     *
     * @param tag       tag
     * @param message   message
     * @param throwable throwable
     */
    fun e(tag: String, message: String, throwable: Throwable) {
        if (engine.isInitialized()) {
            engine.e(tag, message, throwable)
        }
    }

    /**
     * Write debug log
     * Uses caller's class as tag
     *
     * @param message message
     */
    fun d(message: String) {
        if (engine.isInitialized() && isLoggable(Verbosity.DEBUG)) {
            engine.d(getCurrentTag(), message)
        }
    }

    /**
     * Write info log
     * Uses caller's class as tag
     *
     * @param message message
     */
    fun i(message: String) {
        if (engine.isInitialized() && isLoggable(Verbosity.INFO)) {
            engine.i(getCurrentTag(), message)
        }
    }

    /**
     * Write warning log
     * Uses caller's class as tag
     *
     * @param message message
     */
    fun w(message: String) {
        if (engine.isInitialized() && isLoggable(Verbosity.WARN)) {
            engine.w(getCurrentTag(), message)
        }
    }

    /**
     * Write error log
     * Uses caller's class as tag
     *
     * @param message message
     */
    fun e(message: String) {
        if (engine.isInitialized()) {
            engine.e(getCurrentTag(), message)
        }
    }

    /**
     * Report a non-fatal crash to the engine
     * Uses caller's class as tag
     *
     * @param throwable caught exception
     */
    fun logNonFatalCrash(throwable: Throwable) {
        if (engine.isInitialized()) {
            // The throwable is passed unchanged, so its own stack trace is reported.
            engine.logNonFatalCrash(getCurrentTag(), throwable)
        }
    }

    /**
     * Report a non-fatal crash to the engine
     * Uses caller's class as tag
     *
     * @param throwable caught exception
     * @param message   message
     */
    fun logNonFatalCrash(
        throwable: Throwable,
        message: String
    ) {
        if (engine.isInitialized()) {
            // The caught throwable becomes the cause of a new exception that carries the message
            // and is trimmed to start at the caller.
            engine.logNonFatalCrash(getCurrentTag(), createNonFatalException(message, throwable))
        }
    }

    /**
     * Report a non-fatal crash to the engine
     * Uses caller's class as tag
     *
     * @param message message
     */
    fun logNonFatalCrash(message: String) {
        if (engine.isInitialized()) {
            // With no cause, only the message and the caller's trace are reported.
            engine.logNonFatalCrash(getCurrentTag(), createNonFatalException(message, null))
        }
    }

    /**
     * get current tag
     * Inlined so that the second stack element is the logging method's caller.
     *
     * @return tag
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun getCurrentTag(): String {
        // Because this body is inlined into the logging method, frame 0 is that method and frame 1
        // is its caller.
        val ste = Throwable().stackTrace

        // if we are not using proguard or the callstack is too small for some other reason
        check(ste.size >= 2) { "Stacktrace didn't have enough elements: are you using proguard?" }

        // Callers must call the logging method directly; a wrapper in between would become the
        // tag.
        val fullClassName: String = ste[1].className
        // Keeps the simple class name and drops inner or lambda suffixes, e.g.
        // com.example.MainActivity$onCreate$1 gives MainActivity.
        return fullClassName.split("$").first().split(".").last()
    }
}
