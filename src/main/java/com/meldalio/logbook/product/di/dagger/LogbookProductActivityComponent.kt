/*
 * Dagger subcomponent whose generated code implements the activity injection declared by
 * LogbookProductInjector.
 */
package com.meldalio.logbook.product.di.dagger

import com.meldalio.logbook.product.di.LogbookProductInjector

import dagger.Subcomponent

@Subcomponent
interface LogbookProductActivityComponent : LogbookProductInjector
