/*
 * Declares the exception raised when the user fetched after re-authentication has a different id
 * from the stored profile.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase

class NotTheSameUserException : Exception("The user trying to log in is not the same as before.")
