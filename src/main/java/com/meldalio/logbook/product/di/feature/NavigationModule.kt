package com.meldalio.logbook.product.di.feature

import dagger.Module

/**
 * Installed in the virtual pen activity and fragment components; the generated graph binds nothing from it.
 */
@Module
internal object NavigationModule
