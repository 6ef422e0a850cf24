/*
 * A contract for supplying dependencies to a given GmiDetailScreenFragment instance.
 */
package com.meldalio.cgm.feature.gmi.content

interface GmiInjector {
    fun inject(gmiDetailScreenFragment: GmiDetailScreenFragment)
}
