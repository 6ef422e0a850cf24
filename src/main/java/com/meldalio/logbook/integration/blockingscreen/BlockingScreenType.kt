package com.meldalio.logbook.integration.blockingscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KClass

/**
 * A screen that blocks the app until it is resolved. The callers check the kind with `is` and
 * `::class`, so each type is an object of this sealed class.
 */
sealed class BlockingScreenType : Parcelable {

    @Parcelize
    data object ForceLogin : BlockingScreenType()

    @Parcelize
    data object MandatoryConsent : BlockingScreenType()

    @Parcelize
    data object ForceUpdate : BlockingScreenType()

    @Parcelize
    data object AgpOnboarding : BlockingScreenType()

    @Parcelize
    data object FieldSafetyNotice : BlockingScreenType()

    @Parcelize
    data object AccuChekAccountMigration : BlockingScreenType()

    @Parcelize
    data object ExpandedDarkMode : BlockingScreenType()

    @Parcelize
    data object ReminderSettingWarning : BlockingScreenType()

    @Parcelize
    data object DawnSwitch : BlockingScreenType()

    @Parcelize
    data object MultiDeviceUsageWarning : BlockingScreenType()

    companion object {
        // No caller gives the priority: kept in the order BlockingScreenTypeDisplayProvider names them.
        fun classes(): List<KClass<out BlockingScreenType>> = listOf(
            ForceLogin::class,
            MandatoryConsent::class,
            ForceUpdate::class,
            AgpOnboarding::class,
            FieldSafetyNotice::class,
            AccuChekAccountMigration::class,
            ExpandedDarkMode::class,
            ReminderSettingWarning::class,
            DawnSwitch::class,
            MultiDeviceUsageWarning::class,
        )
    }
}

/**
 * The types in priority order (the order of [BlockingScreenType.classes]), highest first.
 */
fun Set<BlockingScreenType>.sort(): List<BlockingScreenType> {
    val order = BlockingScreenType.classes()
    return sortedBy { order.indexOf(it::class) }
}
