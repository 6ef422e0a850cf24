/*
 * Puts thirty bodies behind one Function2. Each instance captures two values at construction and,
 * when invoked with two more, sends all four to one fixed static target chosen by switchId. Most
 * targets are composable renderers that take the call-time first argument as a Composer and the
 * second as an Integer of changed flags. The others forward to coordinator or contract helpers and
 * return what those produce. All fields are final, so an instance runs the same body on every
 * call, and every argument is cast on use, so a switchId paired with the wrong values fails with
 * ClassCastException only when invoke runs.
 */
package app.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.callbacks.ContentSlot;
import app.ui.callbacks.ContentSlotBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import theme.ThemeHolder;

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
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewKt;
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir.ActivityTirPatternDetailsViewModel;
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

import content.ContentCallback;

import composition.ComposeHelpersKt;

import text.LayoutNode;
import text.TextRangeUtils;

import coroutines.CoroutineScope;

import query.QueryResultItem;

import resources.ResourceHolder;

import packing.RangePacking;

import layout.LayoutScope;

import selection.DelegatingLambda;
import selection.SelectionHelper;
import selection.SelectionState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared two-argument lambda; switchId selects which body runs.
public final class ScreenContentLambda implements Function2 {
   /**
    * Cases 0 to 28 each have their own branch in invoke. Any other value, including the 29 set by
    * the Function1/ThemeHolder constructor, takes the default branch.
    */
   public final int switchId;
   /**
    * Its expected type depends on switchId. In most cases it becomes the target's first parameter,
    * but the default branch passes it second.
    */
   public final Object firstArg;
   /**
    * Its expected type also depends on switchId and is only checked by the cast inside invoke.
    */
   public final Object secondArg;

   /**
    * Nothing here checks that switchId matches the types of the captured values. The caller must
    * pair them correctly.
    */
   public ScreenContentLambda(int switchId, Object firstArg, Object secondArg) {
      this.switchId = switchId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch(this.switchId) {
         case 0:
            // The incoming second argument is ignored here. The flags come from
            // updateChangedFlags(1) instead, and the branch always yields Unit.
            ContentHelper.bind((Modifier)this.firstArg, (Function1)this.secondArg, (Composer)first, ComposeHelpersKt.updateChangedFlags(1));
            result = Unit.INSTANCE;
            break;
         case 1:
            SelectionState state = (SelectionState)this.firstArg;
            CoroutineScope scope = (CoroutineScope)this.secondArg;
            // In this case the call-time arguments are a LayoutScope and a Context, not a Composer
            // and flags.
            LayoutScope layoutScope = (LayoutScope)first;
            Context context = (Context)second;
            boolean active = state.isActive();
            LayoutNode anchor = state.getAnchor();
            // A missing anchor gives null text instead of an exception.
            String text = anchor != null ? anchor.text : null;
            TextRangeUtils range = state.selectionRange;
            TextRangeUtils mappedRange;
            // With no selection range, null is forwarded, so showSelection gets no mapped range.
            if(range != null) {
               long packed = range.value;
               ResourceHolder resolver = state.resolver;
               // map start (high 32 bits) and end (low 32 bits) separately, then pack again
               long mapped = RangePacking.pack(resolver.convert((int)(packed >> 32)), resolver.convert((int)(packed & 0xffffffffL)));
               mappedRange = new TextRangeUtils(mapped);
            } else {
               mappedRange = null;
            }

            // The new DelegatingLambda has id 1 and captures the same state, scope and context.
            // The branch returns Unit whatever showSelection does.
            SelectionHelper.showSelection(layoutScope, context, active, text, mappedRange, state.flag, new DelegatingLambda(1, state, scope, context));
            result = Unit.INSTANCE;
            break;
         case 2:
            ((ContentSlotBuilder)this.firstArg).render((ContentSlot)this.secondArg, (Composer)first, ComposeHelpersKt.updateChangedFlags(1));
            result = Unit.INSTANCE;
            break;
         case 3:
            // Cases 3 and 4 pass both call-time arguments through untouched, so the contract
            // helper decides whether to run the captured Function2, and its return becomes this
            // lambda's result.
            result = OnlyIfActiveKt.applyOnlyIfActive((ArgsContractBuilder)this.firstArg, (Function2)this.secondArg, first, second);
            break;
         case 4:
            result = OnlyOnceKt.applyOnlyOnce((OnlyOnceContract)this.firstArg, (Function2)this.secondArg, first, second);
            break;
         case 5:
            // Here the call-time arguments are a String and an Integer, and the second is cast
            // straight to Integer.
            result = PatternsCoordinator.openActivitySessionDetail((PatternsCoordinator)this.firstArg, (String)this.secondArg, (String)first, (Integer)second);
            break;
         case 6:
            // Cases 6 to 11 share one shape: captured state or text plus a Function1 callback,
            // then the Composer and Integer flags given at call time.
            result = ActivityPatternDetailsViewKt.renderActivityPatternDetails((ActivityPatternDetailsViewModel.State)this.firstArg, (Function1)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 7:
            result = ActivityPatternDetailsViewKt.renderSession((ActivityPatternSession)this.firstArg, (Function1)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 8:
            result = LearnMoreArticleDetailViewKt.renderTopAppBar((LearnMoreArticleDetailViewModel.State)this.firstArg, (Function1)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 9:
            result = ActivitySessionDetailViewKt.renderTopAppBar((ActivitySessionDetailViewModel.State)this.firstArg, (Function1)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 10:
            result = ActivityTirPatternDetailsViewKt.topAppBarContent((ActivityTirPatternDetailsViewModel.State)this.firstArg, (Function1)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 11:
            result = NutritionPatternDetailsViewKt.renderNutritionContent((CharSequence)this.firstArg, (Function1)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 12:
            // Cases 12 and 13 differ only in the profile type and the save method. Both take
            // settings and a time block at call time.
            result = GlucoseAlarmsSettingsCoordinator.saveSecondaryAlarmProfile((GlucoseAlarmsSettingsCoordinator)this.firstArg, (AlarmProfile.SecondaryAlarmProfile)this.secondArg, (AlarmSettings)first, (AlarmTime.TimeBlock)second);
            break;
         case 13:
            result = GlucoseAlarmsSettingsCoordinator.savePrimaryAlarmProfile((GlucoseAlarmsSettingsCoordinator)this.firstArg, (AlarmProfile.PrimaryAlarmProfile)this.secondArg, (AlarmSettings)first, (AlarmTime.TimeBlock)second);
            break;
         case 14:
            // Cases 14 and 15 both capture the overview view model, but in opposite slots, so the
            // construction order must match each target.
            result = AlarmProfileOverviewScreen.renderContent((NotificationPermissionContract)this.firstArg, (AlarmProfileOverviewViewModel)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 15:
            result = AlarmProfileOverviewScreen.renderOverview((AlarmProfileOverviewViewModel)this.firstArg, (ContentCallback)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 16:
            result = AlarmSettingsViewKt.topAppBarContent((AlarmSettingsUiState)this.firstArg, (Function1)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 17:
            result = AccuChekAccountMigrationDetailsScreen.renderContent((AccuChekAccountMigrationDetailsViewModel.State)this.firstArg, (AccuChekAccountMigrationDetailsViewModel)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 18:
            result = AgpOnboardingViewKt.backButtonContent((AgpOnboardingViewModel.State)this.firstArg, (Function1)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 19:
            // The call-time arguments here are a TimeBlockManagementStateHolder and a Function0,
            // and no Composer is involved.
            result = BasalTimeBlocksCoordinator.finishBasalTimeBlocks((BasalTimeBlocksCoordinator)this.firstArg, (AssumableFutureLocation)this.secondArg, (TimeBlockManagementStateHolder)first, (Function0)second);
            break;
         case 20:
            // ScreenCallback is resolved from this package, since it has no import.
            result = ConnectionListScreen.renderContent((ConnectionListViewModel)this.firstArg, (ScreenCallback)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 21:
            result = QueryModifiedSinceViewKt.resultItemDescriptionContent((QueryResultItem)this.firstArg, (QueryModifiedSinceFilter)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 22:
            // A Context and EmptyDestinationArgs come from the caller, and the result is whatever
            // createFixPenEntryIntent returns.
            result = HomeCoordinator.createFixPenEntryIntent((HomeCoordinator)this.firstArg, (ReadonlyEntryId)this.secondArg, (Context)first, (EmptyDestinationArgs)second);
            break;
         case 23:
            result = AirshotSettingsViewKt.renderRadioButton((AirshotSettingsViewModel.AirshotSetting)this.firstArg, (AirshotSettingsViewModel.State)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 24:
            // Cases 24, 25 and 28 capture the owning fragment as secondArg next to its state.
            result = VirtualPenDeviceDetailFragment.renderContent((VirtualPenDeviceDetailViewModel.State)this.firstArg, (VirtualPenDeviceDetailFragment)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 25:
            result = VirtualPenDeviceListFragment.renderContent((VirtualPenDeviceListViewModel.State)this.firstArg, (VirtualPenDeviceListFragment)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 26:
            // The captured LocalDate is passed as the second parameter of the report renderer.
            result = ReportViewKt.renderContent((ReportViewModel.State)this.firstArg, (LocalDate)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 27:
            // A wrong format or dialog state type here fails at the cast, not at construction.
            result = LogbookReportFormatPickerDialogKt.renderDialog((ReportFormat.LogbookReportFormat)this.firstArg, (LogbookReportFormatPickerDialogState)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 28:
            result = SettingsFragment.tabRowContent((SettingsViewModel.State)this.firstArg, (SettingsFragment)this.secondArg, (Composer)first, (Integer)second);
            break;
         default:
            // The order is swapped here: secondArg goes first as the Function1 and firstArg
            // second as the ThemeHolder. This matches the parameter order of the two-argument
            // constructor.
            result = EnabledFeaturesSearchViewKt.renderSearch((Function1)this.secondArg, (ThemeHolder)this.firstArg, (Composer)first, (Integer)second);
      }

      // Every branch assigns result before reaching this return, including the default.
      return result;
   }

   // The leading int is ignored; the trailing one selects the case.
   public ScreenContentLambda(int ignored, Object firstArg, Object secondArg, int switchId) {
      // For example, (0, a, b, 12) builds the same case-12 lambda as the three-argument
      // constructor given (12, a, b).
      this.switchId = switchId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   public ScreenContentLambda(Function1 secondArg, ThemeHolder firstArg) {
      // Case 29 has no branch of its own, so invoke always takes the default branch for instances
      // built here.
      this.switchId = 29;
      this.secondArg = secondArg;
      this.firstArg = firstArg;
   }
}
