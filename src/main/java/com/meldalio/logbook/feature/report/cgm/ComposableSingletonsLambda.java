/*
 * Maps an integer selector to one of thirty fixed targets. Most targets are composable content or
 * preview functions from the CGM report, logbook report, settings, welcome page, test section,
 * entry editing and log entry list views. Instances hold no state besides the selector, so two
 * instances with the same selector behave identically. Each target casts the two invoke arguments
 * to the types it needs.
 */
package com.meldalio.logbook.feature.report.cgm;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.editentry.navigation.EditEntryArgs;
import com.meldalio.logbook.feature.report.logbook.ComposableSingletons$LogbookReportViewKt;
import com.meldalio.logbook.feature.settings.ComposableSingletons$SettingsFragmentTabRowKt;
import com.meldalio.logbook.feature.simplifiedsettings.page.ComposableSingletons$WelcomePageContentKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.ComposableSingletons$EnabledFeaturesSearchViewKt;
import com.meldalio.logbook.feature.testsection.ondeviceai.ComposableSingletons$FoodTypeTagAiTaggerScreenKt;
import com.meldalio.logbook.features.editentry.EditEntryActivity;
import com.meldalio.logbook.features.editentry.activity.ComposableSingletons$ActivityTypeEntryKt;
import com.meldalio.logbook.features.editentry.activity.typeselection.ComposableSingletons$ActivityTypeSelectionViewKt;
import com.meldalio.logbook.features.editentry.foodtype.ComposableSingletons$FoodTypeBottomSheetKt;
import com.meldalio.logbook.features.editentry.foodtype.ComposableSingletons$FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.ComposableSingletons$FoodTypeTagItemKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.ComposableSingletons$LoadingFooterViewHolderKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.ComposableSingletons$MadeWithLoveViewHolderKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.ComposableSingletons$OfflineBannerViewHolderKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda implements Function2 {
  public final int selector;

  /**
   * No range check: values 0 to 28 select a case, and any other value, such as 29 or -1, runs the
   * default offline banner content.
   */
  public ComposableSingletonsLambda(int selector) {
    this.selector = selector;;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // For example, selector 4 calls twoLineTextContent in the logbook report singletons, with p1
    // cast to Composer and p2 to Integer.
    switch (selector) {
        case 0:
        return ComposableSingletons$CgmReportViewKt.IconPreview((Composer) p1, (Integer) p2);
        case 1:
        return ComposableSingletons$CgmReportViewKt.TextPreview((Composer) p1, (Integer) p2);
        case 2:
        return ComposableSingletons$CgmReportViewKt.EditableItemPreview((Composer) p1, (Integer) p2);
        case 3:
        return ComposableSingletons$LogbookReportViewKt.iconContent((Composer) p1, (Integer) p2);
        case 4:
        return ComposableSingletons$LogbookReportViewKt.twoLineTextContent((Composer) p1, (Integer) p2);
        case 5:
        return ComposableSingletons$LogbookReportViewKt.editableItemContent((Composer) p1, (Integer) p2);
        case 6:
        return ComposableSingletons$SettingsFragmentTabRowKt.tabRowContent((Composer) p1, (Integer) p2);
        case 7:
        return ComposableSingletons$WelcomePageContentKt.welcomePageContent((Composer) p1, (Integer) p2);
        case 8:
        return ComposableSingletons$EnabledFeaturesSearchViewKt.enabledFeaturesTitleContent((Composer) p1, (Integer) p2);
        case 9:
        return ComposableSingletons$EnabledFeaturesSearchViewKt.searchIconContent((Composer) p1, (Integer) p2);
        case 10:
        return ComposableSingletons$FoodTypeTagAiTaggerScreenKt.screenContent((Composer) p1, (Integer) p2);
        // Selectors 11 and 12 break the Composer and Integer pattern: 11 expects two Integers and
        // 12 an Intent plus EditEntryArgs. Callers must therefore pass argument types that match
        // the selector, or the casts throw.
        case 11:
        return EditEntryActivity.handleIntPair((Integer) p1, (Integer) p2);
        case 12:
        return ((EditEntryActivity.Companion) null).putEditEntryArgs((Intent) p1, (EditEntryArgs) p2);
        case 13:
        // Selectors 13 through 16 all route to the activity type entry singletons and differ only
        // in which content or preview they render.
        return ComposableSingletons$ActivityTypeEntryKt.activityTypeEntryContent((Composer) p1, (Integer) p2);
        case 14:
        return ComposableSingletons$ActivityTypeEntryKt.activityTypeEntryPreview((Composer) p1, (Integer) p2);
        case 15:
        return ComposableSingletons$ActivityTypeEntryKt.activityTypeEntryIconContent((Composer) p1, (Integer) p2);
        case 16:
        return ComposableSingletons$ActivityTypeEntryKt.activityTypeEntryTextContent((Composer) p1, (Integer) p2);
        case 17:
        return ComposableSingletons$ActivityTypeSelectionViewKt.selectionViewContent((Composer) p1, (Integer) p2);
        case 18:
        return ComposableSingletons$ActivityTypeSelectionViewKt.selectionViewPreview((Composer) p1, (Integer) p2);
        case 19:
        // Selectors 19 and 20 render the food type bottom sheet preview without and with
        // selections, respectively.
        return ComposableSingletons$FoodTypeBottomSheetKt.renderPreviewWithoutSelections((Composer) p1, (Integer) p2);
        case 20:
        return ComposableSingletons$FoodTypeBottomSheetKt.renderPreviewWithSelections((Composer) p1, (Integer) p2);
        case 21:
        return ComposableSingletons$FoodTypeEntryKt.renderEntryPreview((Composer) p1, (Integer) p2);
        case 22:
        // Selectors 22 to 24 cover the three tag item states: user-selected, unselected and
        // AI-suggested.
        return ComposableSingletons$FoodTypeTagItemKt.renderUserSelectedTagItem((Composer) p1, (Integer) p2);
        case 23:
        return ComposableSingletons$FoodTypeTagItemKt.renderUnselectedTagItem((Composer) p1, (Integer) p2);
        case 24:
        return ComposableSingletons$FoodTypeTagItemKt.renderAiSuggestedTagItem((Composer) p1, (Integer) p2);
        case 25:
        return ComposableSingletons$LoadingFooterViewHolderKt.loadingFooterContent((Composer) p1, (Integer) p2);
        case 26:
        return ComposableSingletons$LoadingFooterViewHolderKt.loadingIndicatorContent((Composer) p1, (Integer) p2);
        case 27:
        return ComposableSingletons$MadeWithLoveViewHolderKt.madeWithLoveContent((Composer) p1, (Integer) p2);
        case 28:
        return ComposableSingletons$MadeWithLoveViewHolderKt.madeWithLoveIconContent((Composer) p1, (Integer) p2);
        // Besides selector 29, this branch catches every unmatched value, so a mistyped selector
        // silently shows the offline banner instead of failing.
        default: {
          return ComposableSingletons$OfflineBannerViewHolderKt.offlineBannerContent((Composer) p1, (Integer) p2);
        }
    }
  }
}
