/*
 * Builds the do-not-disturb use cases and the calibration notification provider from a Context.
 * Each provider method creates a new object on every call, and the module holds no state of its
 * own. The calibration provider reads resources through an AndroidResourceProvider. That provider
 * combines the given Markdown with a lambda that calls withLatinScriptForSerbian on its argument.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.notification

import android.content.Context
import com.meldalio.cgm.common.locale.withLatinScriptForSerbian
import com.meldalio.cgm.feature.calibration.notification.CalibrationNotificationProvider
import com.meldalio.cgm.feature.calibration.notification.DefaultCalibrationNotificationProvider
import com.meldalio.markup.markdown.Markdown
import com.meldalio.notification.android.dnd.CanOpenDnDAccessSettingsUseCase
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase
import com.meldalio.notification.android.dnd.IsNotificationPolicyAccessGrantedUseCase
import com.meldalio.notification.android.dnd.SetBypassDndOnChannelUseCase
import com.meldalio.resources.tools.AndroidResourceProvider

class NotificationModule {

    /**
     * The four DnD use cases each take only the Context and none depends on another, so they can
     * be built in any order.
     */
    fun providesIsBypassDndEnabledOnAllChannelsUseCase(
        context: Context,
    ): IsBypassDndEnabledOnAllChannelsUseCase {
        return IsBypassDndEnabledOnAllChannelsUseCase(context)
    }

    fun providesIsNotificationPolicyAccessGrantedUseCase(
        context: Context,
    ): IsNotificationPolicyAccessGrantedUseCase {
        return IsNotificationPolicyAccessGrantedUseCase(context)
    }

    fun providesSetBypassDndOnChannelUseCase(
        context: Context,
    ): SetBypassDndOnChannelUseCase {
        return SetBypassDndOnChannelUseCase(context)
    }

    fun providesCanOpenDnDAccessSettingsUseCase(
        context: Context,
    ): CanOpenDnDAccessSettingsUseCase {
        return CanOpenDnDAccessSettingsUseCase(context)
    }

    /**
     * This method takes whatever Markdown it is handed and does not itself choose between
     * MarkupModule's default and notification variants.
     */
    fun providesCalibrationNotificationProvider(
        context: Context,
        markdown: Markdown,
    ): CalibrationNotificationProvider {
        return DefaultCalibrationNotificationProvider(
            AndroidResourceProvider(
                context,
                markdown,
                { it.withLatinScriptForSerbian() }
            )
        )
    }
}
