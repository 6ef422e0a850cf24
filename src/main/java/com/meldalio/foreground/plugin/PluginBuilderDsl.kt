package com.meldalio.foreground.plugin

/**
 * Marks DSLs that build plugins.
 */
@DslMarker
internal annotation class PluginBuilderDsl
