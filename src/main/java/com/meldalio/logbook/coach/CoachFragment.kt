/*
 * Declares two file-private delays in milliseconds and a fixed URL query string.
 */
package com.meldalio.logbook.coach

private const val SNACKBAR_DELAY = 400L
private const val HIDE_REFRESHING_DELAY = 300L
private const val US_BUNDLE_URL_PARAMETERS = "?context=webview&utm_source=app&utm_medium=coach-section&utm_campaign=us-bundle"
