/*
 * Internal restatement of the pen insulin dawn test injector, handing out the
 * PenInsulinDawnTestScreen through insulinDawnTestScreen().
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestInjector
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestScreen

internal interface PenInsulinDawnTestComposeComponent : PenInsulinDawnTestInjector {

    override fun insulinDawnTestScreen(): PenInsulinDawnTestScreen
}
