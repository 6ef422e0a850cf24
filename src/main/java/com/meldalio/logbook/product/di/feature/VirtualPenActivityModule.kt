package com.meldalio.logbook.product.di.feature

import dagger.Module

/**
 * Installed in [VirtualPenActivityComponent]; the generated graph binds nothing from it (the root destination is
 * built from the coordinator's factory).
 */
@Module
internal object VirtualPenActivityModule
