package com.meldalio.logbook.common.network.factory

/**
 * Marks a service method whose request goes to the base URL of [product] instead of the default
 * one. The backend configuration interceptors read it from the request's Retrofit invocation, so
 * it must be kept at run time.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class UseProductSpecificBaseUrl(val product: BackendHttpConfiguration.Product)
