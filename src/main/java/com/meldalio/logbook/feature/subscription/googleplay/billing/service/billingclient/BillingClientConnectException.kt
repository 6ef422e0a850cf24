/*
 * Signals that a single attempt to connect the billing client failed.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

class BillingClientConnectException : Exception()
