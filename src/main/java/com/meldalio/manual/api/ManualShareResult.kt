/*
 * Closed set of outcomes a manual show call can return: one success object and four failure cases,
 * each carrying a message.
 */
package com.meldalio.manual.api

sealed class ManualShareResult {
    object Success : ManualShareResult()
    data class FileNotFound(val message: String) : ManualShareResult()
    data class InvalidManualFile(val message: String) : ManualShareResult()
    data class MissingManualRenderer(val message: String) : ManualShareResult()
    data class FailedFileCopy(val message: String) : ManualShareResult()
}
