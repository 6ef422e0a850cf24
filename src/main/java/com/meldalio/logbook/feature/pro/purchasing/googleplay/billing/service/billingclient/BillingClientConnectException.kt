/*
 * Signals a failed connect attempt so that connectWithRetry's retryWhen retries it.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

class BillingClientConnectException : Exception()
