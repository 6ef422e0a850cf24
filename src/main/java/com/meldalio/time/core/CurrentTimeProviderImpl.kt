package com.meldalio.time.core

/**
 * The default [CurrentTimeProvider]: the system clock in the default time zone.
 */
class CurrentTimeProviderImpl : CurrentTimeProvider
