/*
 * Routes one Function1 type to many unrelated one-argument functions: the data-point test screens,
 * the device cards, the support screen, the safety-notice and event-log previews, account deletion
 * and the login screens. Each instance fixes an index when it is built. invoke casts its single
 * argument to the type the chosen target expects and returns that target's result unchanged. The
 * index is the only state an instance holds. Any index outside 0 to 28, including a negative one,
 * falls into the default branch and reaches the login fragment's editor-action handler.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add;

import android.view.View;
import android.webkit.WebSettings;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.flowbinding.widget.EditorActionEvent;
import com.meldalio.logbook.common.device.api.Device;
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
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired.AccuChekAccountConsentRequiredViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout.AccuChekAccountForceLoginViewModel;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewModel;
import com.meldalio.logbook.feature.forcelogin.meldalio.MeldaLioForceLoginFragment;
import com.meldalio.ui.components.cards.builder.CardButtonStyleBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

// Dispatches to one of several one-argument lambda bodies, selected by index.
public final class DataPointFunctionRouter implements Function1 {

    /**
     * Selects the branch in invoke. Because it is final, an instance calls the same target for its
     * whole life. Values 0 to 28 have their own cases; any other value, for example 29 or -1,
     * takes the default branch.
     */
    public final int index;

    /**
     * Accepts any int without a check. An unmatched value is not rejected here; it only shows up
     * as the default branch when invoke runs.
     */
    public DataPointFunctionRouter(int i){
        this.index = i;
    }

    /**
     * Casts p1 unchecked to the selected target's parameter type, so an argument of the wrong type
     * for the index throws ClassCastException at the cast, before the target runs. Whatever the
     * target returns is handed back as the Object result.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (index){
            // Cases 0, 1, 3, 6, 7 and 8 all take a SingleChoiceItemBuilderScope, so six indexes
            // accept the same argument type; only the index decides which screen's item setup
            // runs.
            case 0: return DataTypePickerDialogKt.configureDataTypeItem((SingleChoiceItemBuilderScope) p1);
            case 1: return AddSingleDataPointFragment.buildTypeDialog$lambda$3$lambda$2((SingleChoiceItemBuilderScope) p1);
            // Takes the validator scope nested in TextInputDialogBuilderScope, not the builder
            // scope itself.
            case 2: return DeleteDataPointIdFragment.createDeleteDataPointTextInputDialog$lambda$3$lambda$2((TextInputDialogBuilderScope.InputTextValidatorScope) p1);
            case 3: return DeleteDataPointSourceFragment.buildSourceTypePicker$lambda$3$lambda$2$lambda$1((SingleChoiceItemBuilderScope) p1);
            case 4: return CannotUpdateDataPointDialogKt.configureCannotUpdateDialog((AlertDialogData) p1);
            // The only branch whose argument is an Android View.
            case 5: return DataPointFilterFragment.bindActions$lambda$5((View) p1);
            case 6: return DataPointFilterFragment.configureFilterItem((SingleChoiceItemBuilderScope) p1);
            case 7: return DataPointFilterFragment.configureSourceFilterItem((SingleChoiceItemBuilderScope) p1);
            case 8: return DataPointFilterFragment.configureTypeFilterItem((SingleChoiceItemBuilderScope) p1);
            // Cases 9 to 11 each take the Action type of their own view model, so their arguments
            // cannot be swapped between indexes.
            case 9: return DawnEventLogViewKt.DawnEventLogViewPreview$lambda$1((DawnEventLogViewModel.Action) p1);
            case 10: return DawnPagingViewKt.DawnPagingViewPreview$lambda$1((DawnPagingViewModel.Action) p1);
            case 11: return QueryModifiedSinceViewKt.QueryModifiedSinceViewPreview$lambda$1((QueryModifiedSinceViewModel.Action) p1);
            case 12: return DeleteAccountCoordinator._init_$lambda$2((FutureLocation) p1);
            // Cases 13 to 21 serve the Bluetooth, nearby-device permission and NFC card providers:
            // image builders, button style builders and, at 20, a check against a Device.
            case 13: return EnabledBluetoothCardProvider.configureCardImage((CardImageBuilder) p1);
            case 14: return EnabledBluetoothCardProvider.configureButtonStyle((CardButtonStyleBuilder) p1);
            case 15: return NearbyDevicePermissionCardProvider.createCard$lambda$2$lambda$1((CardButtonStyleBuilder) p1);
            case 16: return NearbyDevicePermissionCardProvider.configureCardImage((CardImageBuilder) p1);
            case 17: return EnableNfcCardProvider.configureCardImage((CardImageBuilder) p1);
            case 18: return EnableNfcCardProvider.configureButtonStyle((CardButtonStyleBuilder) p1);
            case 19: return LearnToNfcScanCardProvider.configureCardImage((CardImageBuilder) p1);
            // If matchesDevice returns a primitive, it is autoboxed to fit the Object return type.
            case 20: return LearnToNfcScanCardProvider.matchesDevice((Device) p1);
            case 21: return LearnToNfcScanCardProvider.configureButtonStyle((CardButtonStyleBuilder) p1);
            case 22: return SupportFragment.enableWebSettings((WebSettings) p1);
            // Cases 23 to 28 take the Action types of the field safety notice and account login
            // view models.
            case 23: return ComposableSingletons$FullFieldSafetyNoticeViewKt.ignoreActionWithAcknowledgement((FullFieldSafetyNoticeViewModel.Action)p1);
            case 24: return ComposableSingletons$FullFieldSafetyNoticeViewKt.ignoreActionWithoutAcknowledgement((FullFieldSafetyNoticeViewModel.Action)p1);
            case 25: return FieldSafetyNoticeSummaryViewKt.ignorePreviewAction( (FieldSafetyNoticeSummaryViewModel.Action) p1);
            case 26: return AccuChekAccountConsentRequiredViewKt.ignoreAction((AccuChekAccountConsentRequiredViewModel.Action)p1);
            case 27: return AccuChekAccountForceLoginViewKt.onAction((AccuChekAccountForceLoginViewModel.Action) p1);
            case 28: return AccuChekAccountPasswordExpiredViewKt.ignoreAction((AccuChekAccountPasswordExpiredViewModel.Action) p1);
            // Index 29 and every unmatched value land here, so an out-of-range index casts p1 to
            // EditorActionEvent and throws ClassCastException if p1 is not one.
            default: return MeldaLioForceLoginFragment.bindActions$lambda$3$lambda$1$lambda$0((EditorActionEvent)p1);
        }
    }

}
