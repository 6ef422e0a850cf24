package com.meldalio.monitoring.log

/*
 * Drops the topmost stack frames (this function and the logging method)
 * so the stack trace starts at the caller.
 **/
fun createNonFatalException(message: String, cause: Throwable?): Exception {
    val exception = Exception(message, cause)
    val stackTrace = exception.stackTrace
    val numberOfStackTraceElementsToRemove = 2
    // With 10 frames, 8 are kept. With fewer than 2, maxOf yields 0 and the trace is empty, since
    // takeLast rejects negatives.
    val rewrittenStackTraceSize = maxOf(stackTrace.size - numberOfStackTraceElementsToRemove, 0)
    exception.stackTrace = stackTrace.takeLast(rewrittenStackTraceSize).toTypedArray()
    return exception
}
