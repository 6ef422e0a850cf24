/*
 * Runs the DSL lambda on a fresh scope for the given name and returns the plugin it accumulated.
 */
package com.meldalio.foreground.plugin

@PluginBuilderDsl
public fun pluginBuilder(
    name: String,
    builder: ForegroundServiceRunnerPluginScope.() -> Unit,
): ForegroundServiceRunnerPlugin {
    val scope = ForegroundServiceRunnerPluginScope(name)
    scope.builder()
    return scope.build()
}
