/*
 * Returns the ForegroundRunner instance given at construction, unchanged, on each call.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground

import com.meldalio.foreground.ForegroundRunner

class ForegroundRunnerModule(
    private val foregroundRunner: ForegroundRunner,
) {

    fun providesForegroundRunner(): ForegroundRunner = foregroundRunner
}
