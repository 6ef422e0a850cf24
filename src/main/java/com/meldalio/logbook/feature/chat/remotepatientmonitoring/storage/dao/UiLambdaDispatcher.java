/*
 * Serves as a single-argument function for many unrelated call sites, each identified by an
 * integer selector set at construction. invoke casts its argument to the type the chosen target
 * takes and returns that target's result. Selector 0 deletes all notes over an SQLiteConnection,
 * and 1 passes a PatientCareActivity to RPMEnumConverter. Selectors 2 to 29 route to connection
 * list, data point test screens, event log, paging, account deletion, device card providers,
 * support web settings and field safety notice code.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao;

import android.view.View;
import android.webkit.WebSettings;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RPMEnumConverter;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.PatientCareActivity;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewKt;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewModel;
import com.meldalio.logbook.feature.connectionlist.item.ComposableSingletons$ConnectionListItemKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.DataTypePickerDialogKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.CannotUpdateDataPointDialogKt;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt;
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewKt;
import com.meldalio.logbook.feature.dawntestsection.paging.DawnPagingViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator;
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card.EnabledBluetoothCardProvider;
import com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.NearbyDevicePermissionCardProvider;
import com.meldalio.logbook.feature.device.nfc.cards.EnableNfcCardProvider;
import com.meldalio.logbook.feature.device.nfc.cards.LearnToNfcScanCardProvider;
import com.meldalio.logbook.feature.feedback.ui.SupportFragment;
import com.meldalio.logbook.feature.fieldsafetynotice.full.ComposableSingletons$FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewModel;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewKt;
import com.meldalio.logbook.feature.fieldsafetynotice.summary.FieldSafetyNoticeSummaryViewModel;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

// Shared single-argument callback; selector picks which lambda body to run.
public final class UiLambdaDispatcher implements Function1 {
    /**
     * The selector is final, so one instance always runs the same branch of invoke. The argument
     * type each call site passes must match that branch's cast.
     */
    public final int selector;

    public UiLambdaDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Selector 0 needs no stored state, because the connection is the whole input to
                // the note deletion.
                return NoteDao_Impl.deleteAllNotesBlock((SQLiteConnection) obj);
            case 1:
                return RPMEnumConverter.patientCareActivityName((PatientCareActivity) obj);
            case 2:
                // Selectors 2 and 3 serve the connection list, taking a view action and a
                // SemanticsPropertyReceiver respectively.
                return ConnectionListViewKt.ignoreViewAction((ConnectionListViewModel.Action) obj);
            case 3:
                return ComposableSingletons$ConnectionListItemKt.applySemantics((SemanticsPropertyReceiver) obj);
            case 4:
                // Selectors 4, 5, 7, 10, 11 and 12 all receive a SingleChoiceItemBuilderScope, so
                // the same argument type reaches different item builders. Only the selector tells
                // them apart, and picking a neighbouring number builds the wrong item without any
                // cast error.
                return DataTypePickerDialogKt.buildDataTypeItem((SingleChoiceItemBuilderScope) obj);
            case 5:
                return AddSingleDataPointFragment.dataTypeChoiceItem((SingleChoiceItemBuilderScope) obj);
            case 6:
                // Selector 6 takes an InputTextValidatorScope, unlike the nearby dialog selectors.
                // Swapping its number with a SingleChoiceItemBuilderScope selector fails with a
                // ClassCastException.
                return DeleteDataPointIdFragment.validateId((TextInputDialogBuilderScope.InputTextValidatorScope) obj);
            case 7:
                return DeleteDataPointSourceFragment.sourceChoiceItem((SingleChoiceItemBuilderScope) obj);
            case 8:
                return CannotUpdateDataPointDialogKt.configureAlertDialog((AlertDialogData) obj);
            case 9:
                return DataPointFilterFragment.toChip((View) obj);
            case 10:
                return DataPointFilterFragment.orderChoiceItem((SingleChoiceItemBuilderScope) obj);
            case 11:
                return DataPointFilterFragment.sourceFilterChoiceItem((SingleChoiceItemBuilderScope) obj);
            case 12:
                return DataPointFilterFragment.sourceTypeChoiceItem((SingleChoiceItemBuilderScope) obj);
            case 13:
                // Selectors 13 to 15 each accept a different Action type, so a wrong selector here
                // fails the cast at once rather than running silently.
                return DawnEventLogViewKt.handleAction((DawnEventLogViewModel.Action) obj);
            case 14:
                return DawnPagingViewKt.previewAction((DawnPagingViewModel.Action) obj);
            case 15:
                return QueryModifiedSinceViewKt.previewAction((QueryModifiedSinceViewModel.Action) obj);
            case 16:
                return DeleteAccountCoordinator.configureFullScreenLoading((FutureLocation) obj);
            case 17:
                // Selectors 17 to 25 configure device cards, and the image and button-style slots
                // alternate irregularly: 17 is image then 18 style, but 19 is style then 20 image.
                // Check the target before reusing a number.
                return EnabledBluetoothCardProvider.configureImage((CardImageBuilder) obj);
            case 18:
                return EnabledBluetoothCardProvider.configureButtonStyle((CardButtonStyleBuilder) obj);
            case 19:
                return NearbyDevicePermissionCardProvider.configureButtonStyle((CardButtonStyleBuilder) obj);
            case 20:
                return NearbyDevicePermissionCardProvider.configureImage((CardImageBuilder) obj);
            case 21:
                return EnableNfcCardProvider.configureImage((CardImageBuilder) obj);
            case 22:
                return EnableNfcCardProvider.configureButtonStyle((CardButtonStyleBuilder) obj);
            case 23:
                return LearnToNfcScanCardProvider.setCardImage((CardImageBuilder) obj);
            case 24:
                // Selector 24 is the one card entry that takes a Device rather than a builder. It
                // returns the result of the LearnToNfcScanCardProvider check on that device.
                return LearnToNfcScanCardProvider.isEnabledAndUnsynced((Device) obj);
            case 25:
                return LearnToNfcScanCardProvider.configureButtonStyle((CardButtonStyleBuilder) obj);
            case 26:
                // Selector 26 is applied to the WebSettings of the support screen.
                return SupportFragment.configureWebSettings((WebSettings) obj);
            case 27:
                // Selectors 27 and 28 both take a FullFieldSafetyNoticeViewModel.Action but call
                // different targets.
                return ComposableSingletons$FullFieldSafetyNoticeViewKt.ignoreAction((FullFieldSafetyNoticeViewModel.Action) obj);
            case 28:
                return ComposableSingletons$FullFieldSafetyNoticeViewKt.ignorePreviewAction((FullFieldSafetyNoticeViewModel.Action) obj);
            default:
                // This branch catches 29 and every unmatched selector, including negatives and
                // values above 29. Such a selector sends its argument here, and the cast fails
                // unless the argument is a FieldSafetyNoticeSummaryViewModel.Action.
                return FieldSafetyNoticeSummaryViewKt.ignorePreviewAction((FieldSafetyNoticeSummaryViewModel.Action) obj);
        }
    }
}
