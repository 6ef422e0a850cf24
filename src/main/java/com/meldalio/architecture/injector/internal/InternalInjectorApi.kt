/*
 * Marks classes and functions; recorded in class files, invisible to reflection.
 */
package com.meldalio.architecture.injector.internal

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
public annotation class InternalInjectorApi
