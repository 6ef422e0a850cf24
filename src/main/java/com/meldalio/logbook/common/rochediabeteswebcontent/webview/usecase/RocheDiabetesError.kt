/*
 * Holds an error code and message parsed from an authorization URI.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase

data class RocheDiabetesError(val errorCode: Int, val message: String)
