package com.meldalio.android.objectgraph

object CoreInjector {
    /**
     * Must be assigned before first read, or reading throws UninitializedPropertyAccessException.
     */
    lateinit var apiCoreComponent: ApiCoreComponent
}
