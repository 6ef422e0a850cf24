/*
 * Packs many different one-argument callbacks into one Function1 class: the constructor captures
 * an integer id and two values, and invoke(input) uses the id to pick one static helper, casting
 * the two captured values and the incoming argument to the types that helper takes. The helpers
 * span settings dialogs, edit-entry screens, blocking screens, connection-flow views, pen
 * navigation, deep links, a JSON store and an insets preview. Each instance therefore does the
 * work of one specific lambda. Instances share no state, and invoke changes nothing on the adapter
 * itself. Whoever builds an instance must pair the id with values of the matching types.
 */
package com.meldalio.logbook.feature.settings.general;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meldalio.architecture.navigation.Navigator;
import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.logbook.common.activity.ActivityType;
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.deeplink.RDCPDataSharingDeepLink;
import com.meldalio.logbook.common.editentry.InsulinData;
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewCallback;
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewFlowRes;
import com.meldalio.logbook.common.legacy.navigation.android.PositiveNegativeCallback;
import com.meldalio.logbook.common.legacy.navigation.android.PositiveOnlyCallback;
import com.meldalio.logbook.common.logentry.core.TempBasal;
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry;
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit;
import com.meldalio.logbook.common.measurement.weight.Weight;
import com.meldalio.logbook.common.measurement.weight.WeightUnit;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;
import com.meldalio.logbook.common.pen.api.PenNotificationFactory;
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump;
import com.meldalio.logbook.feature.settings.therapy.SettingsBodyWeightDialogsKt;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyDialogsKt;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewKt;
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewModel;
import com.meldalio.logbook.feature.testsection.pen.PenDebugToolsTestSection;
import com.meldalio.logbook.features.editentry.EditEntryActivity;
import com.meldalio.logbook.features.editentry.EditEntryCoordinator;
import com.meldalio.logbook.features.editentry.EditEntryLocationProvider;
import com.meldalio.logbook.features.editentry.boluscalculatorintegration.BolusCalculatorWrapperView;
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView;
import com.meldalio.logbook.integration.blockingscreen.ActionOnBlockingResolved;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenCoordinator;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenType;
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenTypeNavigationProvider;
import com.meldalio.logbook.integration.connectionflow.DefaultFlowViewFactory;
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier;
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.pen.navigation.DefaultPenNavigator;
import com.meldalio.logbook.integration.pen.navigation.PenUiCoordinator;
import com.meldalio.logbook.product.deeplink.DeepLinkCoordinator;
import com.meldalio.notification.api.NotificationData;
import com.meldalio.storage.jsonstore.JsonDao_Impl;
import com.meldalio.storage.jsonstore.JsonDatabase;
import com.meldalio.storage.jsonstore.entity.JsonEntity;
import com.meldalio.ui.base.preview.windowinsetspreview.InsetsKt;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dispatch6.MutableBooleanState;

import j0.PreviewLambda;

import kotlin.jvm.functions.Function2;

import v7.InsulinDoseRecord;

import java.util.List;

/**
 * Single function object that dispatches to one of many lambda bodies, selected by {@link #id}.
 */
public final class DispatchingFunctionAdapter implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 through 28 each map to one helper, and every other
     * value, negatives included, falls to the insets preview branch.
     */
    public final int id;
    /**
     * First captured value. Its expected type depends on id, for example a SettingsInsulinPump for
     * id 0 or a Fragment for id 2.
     */
    public final Object first;
    /**
     * Second captured value. For ids 11, 16, 22, 23 and 24 it holds a Function1 and is passed to
     * the helper ahead of first.
     */
    public final Object second;

    /**
     * Stores the three values as given without checking them. A wrong type or a null only surfaces
     * when invoke casts or uses it.
     */
    public DispatchingFunctionAdapter(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts first, second and input to the types of the branch chosen by id and returns the
     * helper's result unchanged. A value of the wrong type makes the cast throw
     * ClassCastException, while null passes the casts and reaches the helper as null. For example,
     * id 1 with a WeightFormatter, a WeightUnit and a Weight input returns whatever
     * formatBodyWeight yields for that weight.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.id) {
            case 0:
                return SettingsGeneralDialogsKt.buildInsulinPumpSingleChoice((SettingsInsulinPump) this.first, (Function1) this.second, (SingleChoiceDialogData) input);
            case 1:
                return SettingsBodyWeightDialogsKt.formatBodyWeight((WeightFormatter) this.first, (WeightUnit) this.second, (Weight) input);
            case 2:
                return SettingsTherapyDialogsKt.buildTherapyAlertDialog((Fragment) this.first, (String) this.second, (AlertDialogData) input);
            case 3:
                return SettingsTherapyPageViewModel.onCarbsUnitSelected((SettingsTherapyPageViewModel) this.first, (List) this.second, (CarbsUnit) input);
            case 4:
                return MonitoringLogsViewKt.monitoringLogsContent((MonitoringLogsViewModel.State) this.first, (Function1) this.second, (PreviewLambda) input);
            // Ids 5 to 7 all receive the Fragment as input. The Context is captured as first or
            // second depending on the helper.
            case 5:
                return PenDebugToolsTestSection.navigateFromTestSection((Context) this.first, (MainNavigator) this.second, (Fragment) input);
            case 6:
                return PenDebugToolsTestSection.showAirshotOnboarding((AirshotOnboardingHelper) this.first, (Context) this.second, (Fragment) input);
            case 7:
                return PenDebugToolsTestSection.showPenNotification((PenNotificationFactory) this.first, (Context) this.second, (Fragment) input);
            case 8:
                return EditEntryActivity.buildMedicationAlertDialog((EditEntryActivity) this.first, (LogbookEditTextMedicationView) this.second, (AlertDialogData) input);
            case 9:
                return EditEntryActivity.onTempBasalChanged((EditEntryActivity) this.first, (View) this.second, (TempBasal) input);
            case 10:
                return EditEntryCoordinator.buildCoordinatorAlertDialog((EditEntryCoordinator) this.first, (Function0) this.second, (AlertDialogData) input);
            case 11:
                // Here second is passed before first to match the helper's parameter order. The
                // same swap appears for ids 16, 22, 23 and 24.
                return EditEntryCoordinator.onActivityTypeSelected((Function1) this.second, (EditEntryLocationProvider) this.first, (ActivityType) input);
            case 12:
                return BolusCalculatorWrapperView.onInsulinDataChanged((EditableEntry) this.first, (BolusCalculatorWrapperView) this.second, (InsulinData) input);
            case 13:
                return BolusCalculatorWrapperView.onViewClicked((BolusCalculatorWrapperView) this.first, (Function2) this.second, (View) input);
            case 14:
                return BlockingScreenCoordinator.onBlockingScreenResolved((BlockingScreenCoordinator) this.first, (BlockingScreenType) this.second, (ActionOnBlockingResolved) input);
            // Unlike most branches, the runtime argument here is itself a Function0 callback,
            // while the resolved action was captured at construction.
            case 15:
                return BlockingScreenCoordinator.handleResolvedAction((BlockingScreenCoordinator) this.first, (ActionOnBlockingResolved) this.second, (Function0) input);
            case 16:
                return BlockingScreenTypeNavigationProvider.onNavigationRequested((Function1) this.second, (Navigator) this.first, (String) input);
            case 17:
                return DefaultFlowViewFactory.buildMessageViewButton((String) this.first, (MessageViewCallback) this.second, (MessageViewButtonBuilder) input);
            case 18:
                return DefaultFlowViewFactory.buildPositiveNegativeDialog((DefaultModalViewFlowRes) this.first, (PositiveNegativeCallback) this.second, (AlertDialogData) input);
            case 19:
                return DefaultFlowViewFactory.buildPositiveOnlyDialog((DefaultModalViewFlowRes) this.first, (PositiveOnlyCallback) this.second, (AlertDialogData) input);
            case 20:
                return DefaultFlowViewFactory.buildFlowResMessageViewButton((MessageViewFlowRes) this.first, (MessageViewCallback) this.second, (MessageViewButtonBuilder) input);
            case 21:
                return BluetoothImportUserNotifier.buildImportNotification((BluetoothImportUserNotifier) this.first, (String) this.second, (NotificationData) input);
            case 22:
                return HomeBottomNavigationRootCoordinator.onEditEntryResult((Function1) this.second, (HomeBottomNavigationRootCoordinator) this.first, (EditEntryResult) input);
            case 23:
                return DefaultPenNavigator.onFutureLocation((Function1) this.second, (Function1) this.first, (FutureLocation) input);
            case 24:
                // The input is cast to Boolean, not unboxed, so a null input reaches onPenUiResult
                // as null.
                return PenUiCoordinator.onPenUiResult((Function1) this.second, (PenUiCoordinator) this.first, (Boolean) input);
            case 25:
                return DeepLinkCoordinator.buildDataSharingDialog((RDCPDataSharingDeepLink) this.first, (DeepLinkCoordinator) this.second, (AlertDialogData) input);
            // Ids 26 to 28 share the InsulinDoseRecord argument and differ only in what is
            // captured as second: a data type, an array of entities or a single entity.
            case 26:
                return JsonDao_Impl.executeForDataType((JsonDao_Impl) this.first, (JsonDatabase.DataType) this.second, (InsulinDoseRecord) input);
            case 27:
                return JsonDao_Impl.executeForEntities((JsonDao_Impl) this.first, (JsonEntity[]) this.second, (InsulinDoseRecord) input);
            case 28:
                return JsonDao_Impl.executeForEntity((JsonDao_Impl) this.first, (JsonEntity) this.second, (InsulinDoseRecord) input);
            // Reached for every id not listed above, so an unexpected id does not throw here.
            // Instead it runs the insets preview, and the casts fail unless first and second are
            // MutableBooleanState values or null and input is a Context or null.
            default:
                return InsetsKt.buildInsetsPreview((MutableBooleanState) this.first, (MutableBooleanState) this.second, (Context) input);
        }
    }

    /**
     * Stores the Function1 argument in second and the last argument in first. Callers that hand
     * the callback over first still get the same field layout as the three-argument constructor.
     */
    public DispatchingFunctionAdapter(Function1 function1, int id, Object first) {
        this.id = id;
        this.second = function1;
        this.first = first;
    }
}
