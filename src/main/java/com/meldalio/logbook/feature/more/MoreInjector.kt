/*
 * Injection entry point that supplies dependencies to a MoreFragment.
 */
package com.meldalio.logbook.feature.more

public interface MoreInjector {

    public fun inject(fragment: MoreFragment)

}
