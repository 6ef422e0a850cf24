/*
 * Lets a dependency graph supply dependencies to an EditLocationFragment.
 */
package com.meldalio.logbook.feature.location

interface LocationFragmentInjector {
    fun inject(fragment: EditLocationFragment)
}
