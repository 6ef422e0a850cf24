/*
 * Helpers build a path from varargs, concatenate two paths keeping order, and reject empty paths.
 */
@file:JvmName("ComponentPathKt")

package com.quanoto.rmf.dawn.datapoint

fun ComponentPath(vararg components: Component) = ComponentPath(components.asList())

operator fun ComponentPath.plus(other: ComponentPath) = ComponentPath(this.components + other.components)

/**
 * Returns the same path for chaining; an empty path throws IllegalArgumentException.
 */
fun ComponentPath.requireNotEmpty(): ComponentPath {
    require(components.isNotEmpty()) {
        "ComponentHierarchy: must contain at least 1 ComponentId"
    }
    return this
}
