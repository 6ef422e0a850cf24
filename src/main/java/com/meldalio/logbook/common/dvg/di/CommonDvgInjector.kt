/*
 * Injection contract that fills the @Inject fields of a DvgEnterCodeView.
 */
package com.meldalio.logbook.common.dvg.di

import com.meldalio.logbook.common.dvg.DvgEnterCodeView

interface CommonDvgInjector {
    fun inject(dvgEnterCodeView: DvgEnterCodeView)
}
