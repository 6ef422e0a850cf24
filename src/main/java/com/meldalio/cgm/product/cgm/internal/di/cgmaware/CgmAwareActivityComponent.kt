/*
 * Activity-level component that satisfies CgmAwareActivityInjector by injecting dependencies into
 * a CgmAwareActivity.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

import com.meldalio.cgm.integration.navigation.CgmAwareActivity
import com.meldalio.cgm.integration.navigation.CgmAwareActivityInjector

public interface CgmAwareActivityComponent : CgmAwareActivityInjector {

    override fun inject(cgmAwareActivity: CgmAwareActivity)
}
