/*
 * Typed attribute identified by a Key, whose equality decides lookups.
 */
package com.meldalio.architecture.navigation.location

public interface LocationAttribute<TAttribute : Any> {
    public val key: Key<TAttribute>

    public open class Key<TAttribute : Any>
}
