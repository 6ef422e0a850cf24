/*
 * Supplies one UserLocationUseCase per component, built directly from the injected Context and
 * permission checker. The @Provides method sits in the companion object because the module itself
 * is an interface.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase
import com.meldalio.logbook.common.user.location.UserLocationUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface UserLocationModule {
    companion object {
        @Singleton
        @Provides
        fun providesUserLocationUseCase(
            context: Context,
            checkPermissionUseCase: CheckPermissionUseCase,
        ): UserLocationUseCase {
            return UserLocationUseCase(context, checkPermissionUseCase)
        }
    }


}
