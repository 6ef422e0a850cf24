package com.meldalio.core.android.objectgraph

import android.content.Context
import com.meldalio.core.android.util.Base64Wrapper
import com.meldalio.core.android.util.PackageManagerChecker
import dagger.Module
import dagger.Provides

/**
 * Context is not provided in this module, so any component including it must supply a Context
 * binding.
 */
@Module
class CoreAndroidModule {

    // A new PackageManagerChecker every time.
    // PackageManagerChecker has no internal state, so it doesn't really matter either way.
    @Provides
    fun providesPackageManagerChecker(context: Context) =
        PackageManagerChecker(context.packageManager)

    // A new Base64Wrapper every time.
    // Base64Wrapper has no internal state, so it doesn't really matter either way.
    @Provides
    fun providesBase64Wrapper() = Base64Wrapper()

}
