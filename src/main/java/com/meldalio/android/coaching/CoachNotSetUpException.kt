/*
 * Thrown by ActiveConversationProvider when a needed coaching status, conversation or coach is
 * absent.
 */
package com.meldalio.android.coaching

class CoachNotSetUpException(
    detailMessage: String
) : Exception(detailMessage)
