/*
 * Wraps many two-argument helper calls in one single-argument callback type, so a caller can hand
 * out a plain Function1 while keeping two values bound in advance. The constructor stores an
 * integer selector and two captured objects. invoke switches on that selector, casts the captured
 * objects and the runtime argument to the chosen helper's parameter types, and returns the
 * helper's result unchanged. The captured objects must match the casts of the branch picked by
 * kind, because nothing checks them before invoke runs. The fields are final and are only read
 * after construction.
 */
package com.meldalio.logbook.feature.device.nfc.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.common.entity.insulin.InsulinCategory;
import com.meldalio.logbook.common.device.api.DeviceId;
import com.meldalio.logbook.common.device.api.DeviceModel;
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage;
import com.meldalio.logbook.common.legacy.navigation.android.api.Title;
import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;
import com.meldalio.logbook.common.logentry.core.LogEntryLocation;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId;
import com.meldalio.logbook.common.pro.ProState;
import com.meldalio.logbook.feature.glucometer.generic.integration.card.TargetRangeUpdateCardProvider;
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotification;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.TargetRangeSyncNotifierUserService;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinatorKt;
import com.meldalio.logbook.feature.insulinsplit.SplitInsulinCardProvider;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewKt;
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel;
import com.meldalio.logbook.feature.intro.IntroActionInvoker;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroCoordinator;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.ComposeVerifyCodeInputViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.ComposeVerifyCodeInputViewState;
import com.meldalio.logbook.feature.location.views.EditLocationCoordinator;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewModel;
import com.meldalio.logbook.feature.manual.ManualCoordinator;
import com.meldalio.logbook.feature.manual.ManualType;
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageTrack;
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao_Impl;
import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDoseDao_Impl;
import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenCoordinator;
import com.meldalio.logbook.feature.report.ReportFormat;
import com.meldalio.logbook.feature.report.ReportTimeSpan;
import com.meldalio.logbook.feature.report.dialog.CgmReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.CgmReportFormatPickerDialogState;
import com.meldalio.logbook.feature.report.dialog.LogbookReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.LogbookReportFormatPickerDialogState;
import com.meldalio.logbook.feature.report.dialog.ReportTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.ReportTimeSpanPickerDialogState;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkCoordinator;
import com.meldalio.logbook.feature.search.navigation.SearchCoordinator;
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterFragment;
import com.meldalio.logbook.feature.settings.account.SettingsAccountPageViewModel;
import com.meldalio.logbook.feature.settings.adapter.SettingViewHolder;
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem;
import com.meldalio.notification.api.NotificationData;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.datepicker.DatePickerData;

import kotlin.jvm.functions.Function1;

import app.dispatch6.j1_2;

import j0.r_2;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m3.x_2;

import my.v1_2;
import androidx.sqlite.SQLiteConnection;

/* Single-argument callback that forwards to one of several lambda bodies, chosen by kind. */
public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and any other value, including a
     * negative one, uses the default branch.
     */
    public final int kind;
    /**
     * First captured value; its required type depends on kind, for example a HomeCoordinator for
     * kind 3 or a DAO for kinds 16 to 20.
     */
    public final Object first;
    /**
     * Second captured value; in kinds 1, 15, 25, 26 and 28 the owning object sits here rather than
     * in first, so argument order is set per case and not by role.
     */
    public final Object second;

    /**
     * Takes no defensive steps: a wrong type for first or second only shows up later as a
     * ClassCastException in invoke, and a null passes every cast.
     */
    public DispatchingFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch passes first, second and obj in that order to the helper, so obj is always
        // the helper's last parameter.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 10 both expect an AlertDialogData at call time, so the runtime
                // argument alone can't tell them apart; kind decides.
                return UnexpectedNfcScanDialogKt.applyDialogContent((CharSequence) this.first, (CharSequence) this.second, (AlertDialogData) obj);
            case 1:
                return TargetRangeUpdateCardProvider.buildCardContent((SpannableStringBuilder) this.first, (TargetRangeUpdateCardProvider) this.second, (CardContentBuilder) obj);
            case 2:
                return TargetRangeSyncNotifierUserService.configureNotification((TargetRangeSyncNotifierUserService) this.first, (ConditionalActionNotification) this.second, (NotificationData) obj);
            case 3:
                // Kinds 3 and 27 have the same shape, a coordinator, a v1_2 value and a
                // ReadonlyEntryId, but route to different coordinators.
                return HomeCoordinator.onEntryDetailRequested((HomeCoordinator) this.first, (v1_2) this.second, (ReadonlyEntryId) obj);
            case 4:
                // Here first is itself an Function1 callback, as in cases 6 and 11 and the default
                // branch.
                return HomeCoordinatorKt.handleDeleteConfirmed((Function1) this.first, (FutureLocation) this.second, (Boolean) obj);
            case 5:
                return SplitInsulinCardProvider.isEntryVerifiedByAnyDevice((SplitInsulinCardProvider) this.first, (Set) this.second, (ReadonlyEntry) obj);
            case 6:
                return BackendSelectionViewKt.onBackendChecked((Function1) this.first, (BackendSelectionViewModel.State.FormattedBackend) this.second, (Boolean) obj);
            case 7:
                // Both captured and runtime values are Strings here, so swapping them at
                // construction would pass every cast and fail silently.
                return MeldaLioIntroCoordinator.onInputReceived((MeldaLioIntroCoordinator) this.first, (String) this.second, (String) obj);
            case 8:
                // Unlike most cases, the runtime argument is a Context, so this callback must be
                // invoked with one.
                return ComposeVerifyCodeInputViewKt.createVerifyCodeInputView((ComposeVerifyCodeInputViewState) this.first, (Function1) this.second, (Context) obj);
            case 9:
                return EditLocationCoordinator.handleNewLocation((EditLocationCoordinator) this.first, (IntroActionInvoker) this.second, (LogEntryLocation) obj);
            case 10:
                return EditLocationCoordinator.buildLocationOffDialog((EditLocationCoordinator) this.first, (AssumableFutureLocation) this.second, (AlertDialogData) obj);
            case 11:
                return EditLocationViewKt.handleViewCallback((Function1) this.first, (j1_2) this.second, (x_2) obj);
            case 12:
                // The state object comes first and the callback second here, the reverse of kinds
                // 4, 6, 11 and the default branch.
                return EditLocationViewKt.renderContent((EditLocationViewModel.State) this.first, (Function1) this.second, (r_2) obj);
            case 13:
                // second must be a Function0, a no-argument callback, unlike the Function1 values
                // captured in other kinds.
                return ManualCoordinator.openManual((ManualCoordinator) this.first, (kotlin.jvm.functions.Function0) this.second, (ManualType) obj);
            case 14:
                // The runtime argument is a Map, and the message and dismiss type are fixed when
                // the callback is built.
                return MarketingInAppMessageTrack.dismissedProperties((MarketingInAppMessage) this.first, (MarketingInAppMessageTrack.DismissType) this.second, (Map) obj);
            case 15:
                return FixPenEntryFragment.configureDatePicker((OffsetDateTime) this.first, (FixPenEntryFragment) this.second, (DatePickerData) obj);
            case 16:
                // Cases 16 to 20 share one pattern: the DAO instance first, its time, list or
                // category input second, and obj cast to SQLiteConnection.
                return RalneNexInsulinDoseDao_Impl.queryAllDosesSince((RalneNexInsulinDoseDao_Impl) this.first, (OffsetDateTime) this.second, (SQLiteConnection) obj);
            case 17:
                return RalneNexInsulinDoseDao_Impl.insertAll((RalneNexInsulinDoseDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 18:
                return VirtualRickyPenCapInsulinDoseDao_Impl.saveAllOnConnection((VirtualRickyPenCapInsulinDoseDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            case 19:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryLastDoseOrderBefore((VirtualRickyPenCapInsulinDoseDao_Impl) this.first, (OffsetDateTime) this.second, (SQLiteConnection) obj);
            case 20:
                return VirtualRickyPenCapInsulinDoseDao_Impl.queryCompleteDoses((VirtualRickyPenCapInsulinDoseDao_Impl) this.first, (InsulinCategory) this.second, (SQLiteConnection) obj);
            case 21:
                return VirtualPenCoordinator.onDeviceSelected((VirtualPenCoordinator) this.first, (DeviceModel) this.second, (DeviceId) obj);
            case 22:
                // Kinds 22 to 24 share a shape: dialog state first, a report format or time span
                // second, and a Boolean supplied at call time.
                return CgmReportFormatPickerDialogKt.selectFormatCallback((CgmReportFormatPickerDialogState) this.first, (ReportFormat.CgmReportFormat) this.second, (Boolean) obj);
            case 23:
                return LogbookReportFormatPickerDialogKt.selectFormat((LogbookReportFormatPickerDialogState) this.first, (ReportFormat.LogbookReportFormat) this.second, (Boolean) obj);
            case 24:
                return ReportTimeSpanPickerDialogKt.selectTimeSpan((ReportTimeSpanPickerDialogState) this.first, (ReportTimeSpan) this.second, (Boolean) obj);
            case 25:
                // The title is captured first and the coordinator second, so the ViewOptions
                // passed in later are the only per-call input.
                return RdcpLinkCoordinator.configureErrorInfoView((Title) this.first, (RdcpLinkCoordinator) this.second, (ViewOptions) obj);
            case 26:
                // The location comes first and the coordinator second, while kind 27 below uses
                // the opposite order for the same coordinator.
                return SearchCoordinator.finishAndGoToNestedFilter((AssumableFutureLocation) this.first, (SearchCoordinator) this.second, (SearchNestedFilterFragment.Args.Type) obj);
            case 27:
                return SearchCoordinator.showLogEntryDetails((SearchCoordinator) this.first, (v1_2) this.second, (ReadonlyEntryId) obj);
            case 28:
                return SettingsAccountPageViewModel.onSubscriptionClicked((ProState) this.first, (SettingsAccountPageViewModel) this.second, (String) obj);
            // Any kind not listed above ends here, so a wrong kind usually surfaces as a
            // ClassCastException unless the captured values happen to fit these casts.
            default:
                return SettingViewHolder.forwardClick((Function1) this.first, (SettingsAdapterItem.Setting) this.second, (View) obj);
        }
    }
}
