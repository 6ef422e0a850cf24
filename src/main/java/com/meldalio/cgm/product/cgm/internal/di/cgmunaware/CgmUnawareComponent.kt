/*
 * Single factory method yielding the CgmUnawareActivityComponent that injects a
 * CgmUnawareActivity.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware

interface CgmUnawareComponent {
    fun newCgmUnawareActivityComponent(): CgmUnawareActivityComponent
}
