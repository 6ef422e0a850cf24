/*
 * Child component exposing WebInjector's injection methods, with no modules of its own.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.web.WebInjector
import dagger.Subcomponent

@Subcomponent
interface WebComponent : WebInjector
