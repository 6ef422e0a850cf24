/*
 * Marks DSL builders so that a nested block cannot implicitly reach an outer builder's members.
 */
package com.meldalio.time.format.android.configuration

@DslMarker
internal annotation class ConfigurationDsl
