package com.meldalio.logbook.feature.purchasing.products.productfilter

/**
 * Exception is thrown whenever a necessary filter condition is not fulfilled
 */
class FilterConditionNotFulfilledException(detailMessage: String) : Exception(detailMessage)
