/*
 * Describes one injector request; injectorType is the exact store key, and data-class equality
 * lets whole requests key caches.
 */
package com.meldalio.architecture.injector

import kotlin.reflect.KClass

data class InjectorArgs(
    val target: Any,
    val injectorType: KClass<*>,
    val id: String = DEFAULT_ID,
    val extra: Any? = null,
) {
    companion object {
        const val DEFAULT_ID = "com.meldalio.architecture.injector.Injectors.DEFAULT_ID"
    }
}
