package com.meldalio.logbook.product.di.feature

import dagger.Module

/**
 * Installed in [SearchFragmentComponent]; the generated graph binds nothing from it (the view models come
 * from their own factories).
 */
@Module
internal object SearchFragmentModule
