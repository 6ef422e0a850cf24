package com.meldalio.foreground.plugin

/**
 * `Plugin` allows to register extra actions that should be performed
 * when the run begins or ends.
 */
public interface Plugin {
    /**
     * The only shared member; the manager can also remove a plugin by this name.
     */
    val name: String
}
