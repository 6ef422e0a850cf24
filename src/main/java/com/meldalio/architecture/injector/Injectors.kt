package com.meldalio.architecture.injector

/**
 * A default store for components:
 * Favor custom InjectorStores to keep your app modular.
 */
object Injectors : InjectorStore()
