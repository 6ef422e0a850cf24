/*
 * Describes each selection sheet of the pen insulin test screen as a singleton that knows which
 * options to list, which option the view model State marks as chosen, how to label an option and
 * which Action to send when one is picked. The members work together this way: items and
 * selectedItem read the current State, itemLabel turns each entry into text shown under title, and
 * onSelect turns the action dispatcher into a handler for a picked entry. No sheet changes State
 * itself; every change goes out as a dispatched Action. Because the interface is sealed, a when
 * over the active sheet can cover every case without an else branch.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import kotlin.reflect.KClass
import com.quanoto.rmf.dawn.datapoint.SourceType

/**
 * Generic over the option type T, so that within one sheet items, selectedItem, onSelect and
 * itemLabel all use the same element type; each sheet is a data object, so it compares by identity
 * and prints its own name.
 */
sealed interface ActiveSheet<T> {
    fun items(state: PenInsulinDawnTestViewModel.State): List<T>
    /**
     * Returns null when the State holds no choice; a sheet may narrow this to non-null, as
     * SourceTypeSheet does.
     */
    fun selectedItem(state: PenInsulinDawnTestViewModel.State): T?
    fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (T) -> Unit
    /**
     * Plain string literals, not string resources, so titles are not localized.
     */
    val title: String
    val itemLabel: (T) -> String

    /**
     * Lists only the classes the State offers in availableDataTypes, rather than a fixed set.
     */
    data object DataType : ActiveSheet<KClass<*>> {
        override fun items(state: PenInsulinDawnTestViewModel.State) = state.availableDataTypes
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State) = state.type
        /**
         * Calling onSelect dispatches nothing by itself; it returns a closure that sends
         * InsulinDataTypePicked with the tapped class each time the closure is invoked.
         */
        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (KClass<*>) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.InsulinDataTypePicked(it)) }

        override val title = "Select Data Type"
        /**
         * Uses the Java simple name, so a class com.example.Foo is shown as Foo, without its
         * package.
         */
        override val itemLabel: (KClass<*>) -> String = { it.java.simpleName }
    }

    data object BrandCategorySheet : ActiveSheet<BrandCategory> {
        /**
         * Always offers both entries, Bolus then Basal, whatever the State holds.
         */
        override fun items(state: PenInsulinDawnTestViewModel.State) = BrandCategory.entries
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State) = state.brandCategory
        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (BrandCategory) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.BrandCategoryPicked(it)) }

        override val title = "Select Brand Category"
        override val itemLabel: (BrandCategory) -> String = { it.name }
    }

    data object BasalBrand : ActiveSheet<InsulinBasalBrand> {
        override fun items(state: PenInsulinDawnTestViewModel.State) = InsulinBasalBrand.entries
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State) = state.basalBrand
        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (InsulinBasalBrand) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.BasalBrandPicked(it)) }

        override val title = "Select Basal Brand"
        override val itemLabel: (InsulinBasalBrand) -> String = { it.name }
    }

    data object BolusBrand : ActiveSheet<InsulinBolusBrand> {
        override fun items(state: PenInsulinDawnTestViewModel.State) = InsulinBolusBrand.entries
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State) = state.bolusBrand
        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (InsulinBolusBrand) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.BolusBrandPicked(it)) }

        override val title = "Select Bolus Brand"
        override val itemLabel: (InsulinBolusBrand) -> String = { it.name }
    }

    /**
     * Has the same options and title as BasalBrand but reads erroneousBasalBrand and sends
     * ErroneousBasalBrandPicked; the title alone does not tell the two sheets apart.
     */
    data object ErroneousBasalBrand : ActiveSheet<InsulinBasalBrand> {
        override fun items(state: PenInsulinDawnTestViewModel.State) = InsulinBasalBrand.entries
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State) = state.erroneousBasalBrand
        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (InsulinBasalBrand) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.ErroneousBasalBrandPicked(it)) }

        override val title = "Select Basal Brand"
        override val itemLabel: (InsulinBasalBrand) -> String = { it.name }
    }

    /**
     * Mirrors BolusBrand in its options and title, but reads erroneousBolusBrand and sends its own
     * Action.
     */
    data object ErroneousBolusBrand : ActiveSheet<InsulinBolusBrand> {
        override fun items(state: PenInsulinDawnTestViewModel.State) = InsulinBolusBrand.entries
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State) = state.erroneousBolusBrand
        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (InsulinBolusBrand) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.ErroneousBolusBrandPicked(it)) }

        override val title = "Select Bolus Brand"
        override val itemLabel: (InsulinBolusBrand) -> String = { it.name }
    }

    /**
     * Mirrors BrandCategorySheet, but is bound to erroneousBrandCategory and
     * ErroneousBrandCategoryPicked.
     */
    data object ErroneousBrandCategory : ActiveSheet<BrandCategory> {
        override fun items(state: PenInsulinDawnTestViewModel.State) = BrandCategory.entries
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State) =
            state.erroneousBrandCategory

        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (BrandCategory) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.ErroneousBrandCategoryPicked(it)) }

        override val title = "Select Brand Category"
        override val itemLabel: (BrandCategory) -> String = { it.name }
    }

    data object AirshotOriginSheet : ActiveSheet<AirshotOrigin> {
        /**
         * Offers every AirshotOrigin entry, in declaration order.
         */
        override fun items(state: PenInsulinDawnTestViewModel.State) = AirshotOrigin.entries
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State) = state.airshotOrigin
        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (AirshotOrigin) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.AirshotOriginPicked(it)) }

        override val title = "Select Airshot Origin"
        override val itemLabel: (AirshotOrigin) -> String = { it.name }
    }

    data object SourceTypeSheet : ActiveSheet<SourceType> {
        /**
         * As in DataType, the options come from the State, here from availableSourceTypes.
         */
        override fun items(state: PenInsulinDawnTestViewModel.State) = state.availableSourceTypes
        /**
         * Declared non-null because it reads the type of state.source directly; the narrower
         * return type is a valid override of T?.
         */
        override fun selectedItem(state: PenInsulinDawnTestViewModel.State): SourceType =
            state.source.type

        override fun onSelect(actions: (PenInsulinDawnTestViewModel.Action) -> Unit): (SourceType) -> Unit =
            { actions(PenInsulinDawnTestViewModel.Action.SourceTypePicked(it)) }

        override val title = "Select Source Type"
        /**
         * Labels each entry with sourceType.format() instead of the name used by the enum-backed
         * sheets.
         */
        override val itemLabel: (SourceType) -> String =
            { sourceType -> sourceType.format() }
    }
}
