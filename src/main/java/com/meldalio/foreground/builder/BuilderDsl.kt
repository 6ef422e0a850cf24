/*
 * Marker annotation placed on the builder DSL types and the entry function.
 */
package com.meldalio.foreground.builder

annotation class BuilderDsl
