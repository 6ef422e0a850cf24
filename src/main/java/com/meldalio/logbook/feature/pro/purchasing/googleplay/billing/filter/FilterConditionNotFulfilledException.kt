/*
 * Exception raised when product filtering cannot find a required subscription.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.filter

class FilterConditionNotFulfilledException(detailMessage: String) : Exception(detailMessage)
