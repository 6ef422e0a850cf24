/*
 * Storage exception raised when a supplied value is not integral.
 */
package com.meldalio.integralversionedstorage

class ProvidedValueNotIntegralException(message: String) : IntegralVersionedStoreException(message)
