/*
 * Exception that product filters throw when the products they require are missing.
 */
package com.meldalio.logbook.pro.productfilter

class FilterConditionNotFulfilledException (detailMessage: String) : Exception(detailMessage)
