/*
 * Gives a CGM-aware component a way to create an activity-level injector component.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

public interface ActivityComponent {

    public fun newCgmAwareActivityComponent(): CgmAwareActivityComponent
}
