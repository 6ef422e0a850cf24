/*
 * Restates inject from PenUiActivityInjector, so this component declares how a PenUiActivity gets
 * its dependencies.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.integration.pen.di.PenUiActivityInjector
import com.meldalio.logbook.integration.pen.navigation.PenUiActivity

interface PenUiActivityComponent : PenUiActivityInjector {

    override fun inject(activity: PenUiActivity)
}
