package com.meldalio.logbook.product.di.feature

import dagger.Module

/**
 * Installed in [VirtualPenActivityComponent]; the generated graph binds nothing from it.
 */
@Module
internal object AndroidActivityModule
