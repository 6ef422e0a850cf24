package app.hoverable;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.dialog.ContentHolder;
import app.compose.dialog.ContextMenuColors;
import app.dispatch4.ComposeBridge;
import app.dispatch4.DispatchLambda;
import app.dispatch4.ScreenState;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder;
import com.meldalio.architecture.navigation.destination.contract.OnlyIfActiveKt;
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceContract;
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceKt;
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile;
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings;
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime;
import com.meldalio.cgm.feature.pattern.android.PatternsCoordinator;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternDetailsViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternSession;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.learnmore.LearnMoreArticleDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.NutritionPatternDetailsViewKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewScreen;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationPermissionContract;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsUiState;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewKt;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsScreen;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewModel;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewKt;
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlocksCoordinator;
import com.meldalio.logbook.feature.connectionlist.ConnectionListScreen;
import com.meldalio.logbook.feature.connectionlist.ConnectionListViewModel;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter;
import com.meldalio.logbook.feature.fieldsafetynotice.full.FullFieldSafetyNoticeViewKt;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewKt;
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsViewModel;
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailFragment;
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailViewModel;
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListFragment;
import com.meldalio.logbook.feature.pen.virtual.ui.devicelist.VirtualPenDeviceListViewModel;
import com.meldalio.logbook.feature.report.ReportFormat;
import com.meldalio.logbook.feature.report.ReportViewKt;
import com.meldalio.logbook.feature.report.ReportViewModel;
import com.meldalio.logbook.feature.report.dialog.LogbookReportFormatPickerDialogKt;
import com.meldalio.logbook.feature.report.dialog.LogbookReportFormatPickerDialogState;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.logbook.feature.settings.SettingsViewModel;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;
import com.meldalio.ui.components.timeblockmanagement.android.TimeBlockManagementStateHolder;
import com.meldalio.ui.components.web.MeldaLioWebView;

import async.LaunchScope;

import callback.ActionCallback;
import callback.EventCallback;

import coroutines.AnnotatedText;
import coroutines.SelectionRange;

import data.source.DawnDataPointRecord;

import events.AlarmEvent;

import features.FeatureState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.OffsetMapper;

import ranges.TextRangeUtils;

import scope.ComposableScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two-argument lambda that forwards to one of several bound calls, selected by {@code kind}.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Selects which branch invoke runs. Kinds 0 to 28 each have their own case, and any other
     * value, including a negative one, falls to the default branch (featureItem).
     */
    public final int kind;
    /**
     * Bound value that each branch casts to its own expected type. A value of the wrong type is
     * not caught when the object is built; it fails with a ClassCastException only when invoke
     * reaches that branch.
     */
    public final Object firstArg;
    /**
     * Second bound value, cast per branch like firstArg. In kinds 21 and default it is the
     * EventCallback and is passed to the callee ahead of firstArg.
     */
    public final Object secondArg;

    /**
     * Stores the arguments in the same order as the fields: kind, then firstArg, then secondArg.
     */
    public ComposeLambda(int i, Object firstArg, Object secondArg) {
        this.kind = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The callback goes into secondArg and obj into firstArg, the reverse of the parameter order.
     * For example, new ComposeLambda(cb, 21, webView) gives kind 21, firstArg webView and
     * secondArg cb, which is exactly what case 21 casts. Kind 21 and the default kind read their
     * fields this way.
     */
    public ComposeLambda(EventCallback eventCallback, int i, Object obj) {
        this.kind = i;
        this.secondArg = eventCallback;
        this.firstArg = obj;
    }

    /**
     * Only the trailing int sets kind. For example, (5, a, b, 7) builds a kind-7 lambda with
     * firstArg a and secondArg b.
     */
    public ComposeLambda(int i, Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.firstArg;
                EventCallback eventHandler = (EventCallback) this.secondArg;
                // The second call argument is ignored here. The flags passed on are always
                // RecomposeScopeImplKt.updateChangedFlags(1), not taken from the caller.
                Composer composer = (Composer) obj;
                ButtonColorsFactory.render(modifier, eventHandler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // Unlike the composable branches, this case uses both call arguments as inputs:
                // obj is the scope the dialogs render into, and obj2 is the Context. The bound
                // fields supply the screen state and the launch scope.
                ScreenState screenState = (ScreenState) this.firstArg;
                LaunchScope renderingScope = (LaunchScope) this.secondArg;
                ComposableScope renderDefaultDialogs = (ComposableScope) obj;
                Context context = (Context) obj2;
                boolean hasFocus = screenState.hasFocus();
                AnnotatedText annotatedText = screenState.annotatedText();
                // A missing annotated text is passed on as a null string rather than an empty one.
                String str = annotatedText != null ? annotatedText.text : null;
                SelectionRange selectionRange = screenState.selectionRange;
                // Stays null when the screen has no selection, so renderDefaultDialogs then
                // receives a null range.
                SelectionRange selectionRange2 = null;
                if (selectionRange != null) {
                    // Start and end are packed into the high and low 32 bits; map both through the offset mapper.
                    long j = selectionRange.packedValue;
                    // Worked example: a packed value of 12884901895 (3 times 2^32 plus 7) gives a
                    // start of 3 from the arithmetic shift and an end of 7 from the low-32-bit
                    // mask.
                    int i = (int) (j >> 32);
                    int i2 = (int) (j & 4294967295L);
                    OffsetMapper offsetMapper = screenState.offsetMapper;
                    // Each end is mapped separately through the screen's offset mapper before the
                    // two are packed again. The result goes into a new SelectionRange, and
                    // screenState.selectionRange itself is not changed.
                    long a = TextRangeUtils.pack(offsetMapper.mapOffset(i), offsetMapper.mapOffset(i2));
                    selectionRange2 = new SelectionRange(a);
                }
                // A fresh kind-1 DispatchLambda is built on every invoke. It captures the same
                // screen state, launch scope and context that were used to build the dialogs.
                ComposeBridge.renderDefaultDialogs(renderDefaultDialogs, context, hasFocus, str, selectionRange2, screenState.menuState, new DispatchLambda(1, screenState, renderingScope, context));
                return Unit.INSTANCE;
            case 2:
                ContentHolder contentHolder = (ContentHolder) this.firstArg;
                ContextMenuColors colors = (ContextMenuColors) this.secondArg;
                // As in kind 0, the second call argument is ignored and the flags are always
                // RecomposeScopeImplKt.updateChangedFlags(1).
                Composer composer2 = (Composer) obj;
                contentHolder.renderContent(colors, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // Both call arguments and the bound Function2 go to the active-state guard, and
                // its result is returned unchanged. This case does not call the Function2 itself.
                return OnlyIfActiveKt.guardTwoArgIfActive((ArgsContractBuilder) this.firstArg, (Function2) this.secondArg, obj, obj2);
            case 4:
                // Same shape as kind 3, but uses the only-once contract and its guard helper.
                return OnlyOnceKt.guardTwoArgOnlyOnce((OnlyOnceContract) this.firstArg, (Function2) this.secondArg, obj, obj2);
            case 5:
                // Here the call arguments are data, not a Composer: obj must be a String and obj2
                // an Integer. Otherwise the casts throw a ClassCastException before the
                // coordinator is reached.
                return PatternsCoordinator.goToActivitySessionDetailFromPattern((PatternsCoordinator) this.firstArg, (String) this.secondArg, (String) obj, (Integer) obj2);
            case 6:
                return ActivityPatternDetailsViewKt.topAppBar((ActivityPatternDetailsViewModel.State) this.firstArg, (EventCallback) this.secondArg, (Composer) obj, (Integer) obj2);
            case 7:
                return ActivityPatternDetailsViewKt.sessionCheckbox((ActivityPatternSession) this.firstArg, (EventCallback) this.secondArg, (Composer) obj, (Integer) obj2);
            case 8:
                return LearnMoreArticleDetailViewKt.renderTopAppBar((LearnMoreArticleDetailViewModel.State) this.firstArg, (EventCallback) this.secondArg, (Composer) obj, (Integer) obj2);
            case 9:
                return ActivitySessionDetailViewKt.topBarContent((ActivitySessionDetailViewModel.State) this.firstArg, (EventCallback) this.secondArg, (Composer) obj, (Integer) obj2);
            case 10:
                return NutritionPatternDetailsViewKt.topBarContent((CharSequence) this.firstArg, (EventCallback) this.secondArg, (Composer) obj, (Integer) obj2);
            case 11:
                // Kinds 11 and 12 share the same call arguments (AlarmSettings, then a TimeBlock).
                // They differ only in the bound profile type, secondary or primary, and in which
                // save method they call.
                return GlucoseAlarmsSettingsCoordinator.saveSecondaryProfile((GlucoseAlarmsSettingsCoordinator) this.firstArg, (AlarmProfile.SecondaryAlarmProfile) this.secondArg, (AlarmSettings) obj, (AlarmTime.TimeBlock) obj2);
            case 12:
                return GlucoseAlarmsSettingsCoordinator.savePrimaryProfile((GlucoseAlarmsSettingsCoordinator) this.firstArg, (AlarmProfile.PrimaryAlarmProfile) this.secondArg, (AlarmSettings) obj, (AlarmTime.TimeBlock) obj2);
            case 13:
                // The bound fields are the permission contract and the view model. The call
                // arguments are the usual Composer and change flags.
                return AlarmProfileOverviewScreen.renderRoot((NotificationPermissionContract) this.firstArg, (AlarmProfileOverviewViewModel) this.secondArg, (Composer) obj, (Integer) obj2);
            case 14:
                return AlarmProfileOverviewScreen.renderContent((AlarmProfileOverviewViewModel) this.firstArg, (AlarmEvent) this.secondArg, (Composer) obj, (Integer) obj2);
            case 15:
                return AlarmSettingsViewKt.settingsContent((AlarmSettingsUiState) this.firstArg, (EventCallback) this.secondArg, (Composer) obj, (Integer) obj2);
            case 16:
                return AccuChekAccountMigrationDetailsScreen.contentWithState((AccuChekAccountMigrationDetailsViewModel.State) this.firstArg, (AccuChekAccountMigrationDetailsViewModel) this.secondArg, (Composer) obj, (Integer) obj2);
            case 17:
                return AgpOnboardingViewKt.backButton((AgpOnboardingViewModel.State) this.firstArg, (EventCallback) this.secondArg, (Composer) obj, (Integer) obj2);
            case 18:
                // The call arguments are the time block state holder and an action callback. They
                // are passed through with the bound coordinator and location, and the result is
                // returned unchanged.
                return BasalTimeBlocksCoordinator.startTimeBlockManagementOnStart((BasalTimeBlocksCoordinator) this.firstArg, (AssumableFutureLocation) this.secondArg, (TimeBlockManagementStateHolder) obj, (ActionCallback) obj2);
            case 19:
                // ScrollPosition is bound at construction in secondArg and is passed alongside the
                // view model. The call supplies only the Composer and flags.
                return ConnectionListScreen.contentList((ConnectionListViewModel) this.firstArg, (ScrollPosition) this.secondArg, (Composer) obj, (Integer) obj2);
            case 20:
                return QueryModifiedSinceViewKt.recordItem((DawnDataPointRecord) this.firstArg, (QueryModifiedSinceFilter) this.secondArg, (Composer) obj, (Integer) obj2);
            case 21:
                // The argument order is swapped relative to the fields: secondArg (the callback)
                // is passed first and firstArg (the web view) second. This matches the
                // EventCallback constructor storing them that way.
                return FullFieldSafetyNoticeViewKt.TopAppBar((EventCallback) this.secondArg, (MeldaLioWebView) this.firstArg, (Composer) obj, (Integer) obj2);
            case 22:
                // The Context and the EmptyDestinationArgs come from the call, and the entry id is
                // bound at construction. The coordinator method's return value is handed straight
                // back.
                return HomeCoordinator.createFixPenEntryIntent((HomeCoordinator) this.firstArg, (ReadonlyEntryId) this.secondArg, (Context) obj, (EmptyDestinationArgs) obj2);
            case 23:
                return AirshotSettingsViewKt.settingRadioButton((AirshotSettingsViewModel.AirshotSetting) this.firstArg, (AirshotSettingsViewModel.State) this.secondArg, (Composer) obj, (Integer) obj2);
            case 24:
                // The fragment instance is bound as secondArg and passed after the state. Kinds 25
                // and 28 follow the same state-then-fragment order.
                return VirtualPenDeviceDetailFragment.detailContent((VirtualPenDeviceDetailViewModel.State) this.firstArg, (VirtualPenDeviceDetailFragment) this.secondArg, (Composer) obj, (Integer) obj2);
            case 25:
                return VirtualPenDeviceListFragment.topAppBarContent((VirtualPenDeviceListViewModel.State) this.firstArg, (VirtualPenDeviceListFragment) this.secondArg, (Composer) obj, (Integer) obj2);
            case 26:
                // The LocalDate bound in secondArg is passed to previewContent alongside the
                // report state.
                return ReportViewKt.previewContent((ReportViewModel.State) this.firstArg, (LocalDate) this.secondArg, (Composer) obj, (Integer) obj2);
            case 27:
                return LogbookReportFormatPickerDialogKt.renderProImage((ReportFormat.LogbookReportFormat) this.firstArg, (LogbookReportFormatPickerDialogState) this.secondArg, (Composer) obj, (Integer) obj2);
            case 28:
                return SettingsFragment.screenContent((SettingsViewModel.State) this.firstArg, (SettingsFragment) this.secondArg, (Composer) obj, (Integer) obj2);
            // Catches every kind not listed above, so an unexpected kind renders a feature item
            // instead of throwing. As in kind 21, secondArg (the callback) is passed before
            // firstArg.
            default:
                return EnabledFeaturesSearchViewKt.featureItem((EventCallback) this.secondArg, (FeatureState) this.firstArg, (Composer) obj, (Integer) obj2);
        }
    }
}
