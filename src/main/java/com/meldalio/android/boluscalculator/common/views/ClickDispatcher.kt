/*
 * Routes a view click to one of thirty branches, so a single View.OnClickListener class can serve
 * dialogs, fragments, adapters, view holders and third-party views. Each instance is built with an
 * integer selector and two untyped objects. When a click arrives, onClick switches on the
 * selector, casts the two objects to the types that branch expects and passes them, with the
 * clicked view, to a static or top-level handler. All three fields are read-only and nothing is
 * shared between instances, so correctness depends on whoever creates the dispatcher pairing each
 * selector with a target and argument of the right types. Two branches do their own work instead
 * of delegating: one runs a listener and then dismisses a snackbar, the other shows or opens a
 * share link.
 */
package com.meldalio.android.boluscalculator.common.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import androidx.fragment.app.z_2
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.google.android.material.timepicker.j
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentActingTimeBinding
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcGeneralTherapySettingsBinding
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentOffsetTimeBinding
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentSetupAuthenticationBinding
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsPageFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeFragment
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.SetupAuthenticationSheetFragment
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePicker
import com.meldalio.cgm.feature.nightlow.android.enable.flow.ViewClickListener
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsFragment
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectChoiceItemViewHolder
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectItem
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.InsulinBrandAdapterItem
import com.meldalio.logbook.feature.basalsettings.BasalSettingsFragment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.RPMNotesAdapter
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.UINote
import com.meldalio.logbook.feature.home.simplelogentryadapter.testsection.SimpleLogEntryAdapterTestFragment
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.InsulinBrandAdapter
import com.meldalio.logbook.feature.search.model.FilterState
import com.meldalio.logbook.feature.search.ui.extensions.onChipClicked
import com.meldalio.logbook.feature.search.ui.filter.FilterAdapter
import com.meldalio.logbook.feature.search.ui.filter.NestedFilterAdapter
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.coordinator.LogbookCoordinatorFactory
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LinkStatViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LogEntryViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.SimpleStatViewHolder
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.invokeButtonAction
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogData
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogFragment
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogFragment
import com.meldalio.ui.components.dialog.textinput.TextInputDialogData
import com.meldalio.ui.components.dialog.textinput.TextInputDialogFragment
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementStateHolder
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOverlayClickListener
import dialog.DialogBuilder
import dialogparams.DialogParams
import searchoptions.CategorySearchOptions
import share.ShareContext
import sharelinks.ShareLinkResolver
import snackbar.SnackbarLocalisation

/**
 * Forwards clicks to the handler chosen by [selector].
 */
class ClickDispatcher(
    @JvmField val selector: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : View.OnClickListener {
    /**
     * The view may be null and is passed on unchanged to each handler that takes it. The casts are
     * unchecked, so a selector paired with objects of the wrong type throws ClassCastException
     * when the click happens, not when the dispatcher is built.
     */
    public override fun onClick(view: android.view.View?) {
        // Selectors 0 through 28 each have their own branch. Any other value, including a negative
        // one, falls to the last branch, which expects an AlertDialogData.Button as its target.
        when (selector) {
            0 -> CollapsableRow.onCollapseToggleClick(target as CollapsableRow, argument as Context,
                    view)
            1 -> GeneralTherapySettingsPageFragment.onSettingClick(target as MsbcFragmentBcGeneralTherapySettingsBinding,
                    argument as GeneralTherapySettingsPageFragment, view)
            2 -> TimePickerSheetFragment.onConfirmClicked(target as TimePickerSheetFragment,
                    argument as BolusTimePicker, view)
            3 -> ActingTimeFragment.onActingTimeLayoutClick(target as MsbcFragmentActingTimeBinding,
                    argument as ActingTimeFragment, view)
            4 -> OffsetTimeFragment.onOffsetTimeLayoutClick(target as MsbcFragmentOffsetTimeBinding,
                    argument as OffsetTimeFragment, view)
            5 -> SetupAuthenticationSheetFragment.onOpenSettingsClick(target as MsbcFragmentSetupAuthenticationBinding,
                    argument as SetupAuthenticationSheetFragment, view)
            6 -> CgmSettingsPatternsFragment.onTimePickerConfirmed(target as j,
                    argument as CgmSettingsPatternsFragment, view)
            7 -> DisconnectChoiceItemViewHolder.onItemClick(target as DisconnectChoiceItemViewHolder,
                    argument as DisconnectItem, view)
            8 -> BasalSettingsFragment.onSaveClicked(target as TimeBlockManagementStateHolder,
                    argument as BasalSettingsFragment, view)
            9 -> RPMNotesAdapter.RPMNotesViewHolder.onItemClick(target as RPMNotesAdapter,
                    argument as UINote, view)
            10 -> SimpleLogEntryAdapterTestFragment.onTimePickerConfirmed(target as j,
                    argument as CategorySearchOptions, view)
            11 -> InsulinBrandAdapter.InsulinBrandAdapterItemViewHolder.InsulinBrandViewHolder.onBrandClick(target as InsulinBrandAdapterItem.InsulinBrandItem,
                    argument as InsulinBrandAdapter.InsulinBrandAdapterItemViewHolder.InsulinBrandViewHolder, view)
            12 -> FilterAdapter.ItemViewHolder.onItemClick(target as FilterAdapter,
                    argument as FilterState.BaseOption, view)
            13 -> NestedFilterAdapter.ItemViewHolder.onItemClick(target as NestedFilterAdapter,
                    argument as FilterState.BaseOption.Option, view)
            14 -> EditEntryActivity.onNotificationsStateClick(target as EditEntryActivity,
                    argument as AreNotificationsEnabledUseCase.EnabledState, view)
            // The roles are reversed compared with selectors 6 and 10: here the callback is the
            // target and the j instance is the argument.
            15 -> LogbookCoordinatorFactory.onTimePickerConfirmed(target as Function2<Any?, Any?, Unit>,
                    argument as j, view)
            16 -> LogbookIntensitySliderView.onInfoButtonClick(target as LogbookIntensitySliderView,
                    argument as AlertDialogData, view)
            17 -> LinkStatViewHolder.onLinkClick(target as LinkStatViewHolder,
                    argument as ListElement.Stat.Link, view)
            18 -> LogEntryViewHolder.onEntryClick(target as LogEntryViewHolder,
                    argument as ListElement.LogEntry, view)
            19 -> SimpleStatViewHolder.onStatClick(target as SimpleStatViewHolder,
                    argument as ListElement.Stat.Simple, view)
            // For the dialog selectors 20 to 22, the button data is the target and the fragment is
            // the argument, the reverse of the fragment and binding selectors above.
            20 -> MultipleChoiceDialogFragment.onButtonClicked(target as MultipleChoiceDialogData.Button,
                    argument as MultipleChoiceDialogFragment, view)
            21 -> SingleChoiceDialogFragment.invokeButtonAction(target as SingleChoiceDialogData.Button,
                    argument as SingleChoiceDialogFragment, view)
            22 -> TextInputDialogFragment.onButtonClick(target as TextInputDialogData.Button,
                    argument as TextInputDialogFragment, view)
            // Selectors 23 and 24 both take a Balloon argument but expect different listener types
            // as the target.
            23 -> Balloon.h(target as OnBalloonClickListener, argument as Balloon,
                    view)
            24 -> Balloon.b(target as OnBalloonOverlayClickListener, argument as Balloon,
                    view)
            25 -> InAppMessageFullView.h(target as InAppMessageFullView, argument as View,
                    view)
            26 -> {
                // This bare cast smart-casts target for the dismiss call below. It also fails
                // before the listener runs if the type is wrong.
                target as SnackbarLocalisation
                val listener = argument as ViewClickListener
                // The listener runs before the snackbar is dismissed, so if it throws, dismiss is
                // not reached.
                listener.onClick(view)
                target.dismiss(1)
            }
            27 -> {
                val shareContext = target as ShareContext
                val context = argument as Context
                // Any exception in this block is logged as a warning below and the click is
                // otherwise ignored. This covers exceptions from resolving the link, building the
                // dialog or starting an activity.
                try {
                    val data = shareContext.data
                    val link = ShareLinkResolver.resolve(data)
                    // Only a resolved link with non-empty text takes the dialog path. A null link,
                    // null text or empty text goes on to open the URL instead.
                    if (link != null) {
                        val linkText = link.text
                        if (linkText != null && linkText.length > 0) {
                            // A link with text is shown as HTML in a dialog instead of being opened
                            val builder = DialogBuilder(context)
                            // Newlines become break tags because HTML rendering collapses raw
                            // newlines. For example, "Dose\nTime" becomes "Dose<br />Time" and
                            // shows on two lines. The data is resolved again here, with an empty
                            // string used if the result has no text.
                            val html = ShareLinkResolver.resolve(data)?.text?.replace("\n", "<br />") ?: ""
                            val spanned: Spanned = Html.fromHtml(html, 0)
                            (builder.params as DialogParams).message = spanned
                            builder.build().show()
                            // Returning here keeps the URL from also being opened after the dialog
                            // is shown.
                            return
                        }
                    }
                    // Opens the resolved URL with a view intent and lets the system choose a
                    // handler. If no app can handle it, the thrown exception is caught and logged.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ShareLinkResolver.resolve(data)?.url)))
                } catch (e: Exception) {
                    Log.w("ClickDispatcher", "Could not open share link", e)
                }
            }
            28 -> onChipClicked(target as CategorySearchOptions,
                    argument as FilterState.BaseOption.Option, view)
            else -> invokeButtonAction(target as AlertDialogData.Button, argument as z_2,
                    view)
        }
    }
}
