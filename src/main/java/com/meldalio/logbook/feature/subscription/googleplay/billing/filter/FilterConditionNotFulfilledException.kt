/*
 * Signals that a product list lacks a required subscription period.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.filter

class FilterConditionNotFulfilledException(detailMessage: String) : Exception(detailMessage)
