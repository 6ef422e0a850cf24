/*
 * Severity attached to validation failures; ERROR is the usual default.
 */
package com.caldetia.bcvalidation.errors

enum class ErrorLevel {
    ERROR,
    WARNING,
    INFO
}
