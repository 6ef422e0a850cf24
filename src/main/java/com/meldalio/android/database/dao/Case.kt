/*
 * Names the situation in which a log entry problem was caught.
 */
package com.meldalio.android.database.dao

internal enum class Case {
    SAVING, LOADING, NPE_ON_GET_DATE_REPRESENTATION
}
