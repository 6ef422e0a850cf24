/*
 * Declares a fragment-scoped Dagger subcomponent that merges several injector interfaces into one
 * type. A single instance then injects the card container, the shared cards injector and the
 * feature cards named in its supertypes. Each supertype contributes its own inject methods, which
 * Dagger implements here.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.common.glucometer.cards.di.GlucometerCardInjector
import com.meldalio.logbook.common.obsolete.CardsInjector
import com.meldalio.logbook.feature.accuchekaccountmigration.card.AccuChekAccountMigrationCardInjector
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.obsolete.NearbyDevicesPermissionCardInjector
import com.meldalio.logbook.feature.pen.ralnenex.cards.NfcPenSyncCardInjector
import com.meldalio.logbook.ui.component.logentrylist.di.CardsContainerInjector

import dagger.Subcomponent

/**
 * Bindings annotated with FragmentScope are created once per instance of this component and shared
 * by everything it injects.
 */
@FragmentScope
@Subcomponent
@Deprecated("Will be removed in MAD-5683.")
interface CardsViewComponent :
    CardsContainerInjector,
    CardsInjector,
    AccuChekAccountMigrationCardInjector,
    GlucometerCardInjector,
    NearbyDevicesPermissionCardInjector,
    NfcPenSyncCardInjector
