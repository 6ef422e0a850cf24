/*
 * Supplies a value on demand from one of thirty sources chosen by the selector, for wherever a
 * no-argument factory is expected. The sources are Braze model and content card helpers, a Compose
 * mutable state, lazily built monitoring and duration-formatting values, and consent model
 * serializers. The selector is fixed at construction, so one instance always draws from the same
 * source.
 */
package app.delegates3;

import com.braze.models.Banner;
import com.braze.models.FeatureFlag;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.meldalio.logbook.common.consent.model.ConsentRequirements;
import com.meldalio.logbook.common.consent.model.ConsentStatus;
import com.meldalio.logbook.common.time.android.HoursAndMinutesDurationFormattingStyle;
import com.meldalio.logbook.common.time.android.LastDataImportDurationFormattingStyle;
import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection;

import androidx.compose.runtime.SnapshotStateKt;
import app.dispatch6.CompositionLocalHolder;

import registry.ServiceRegistry;

import kotlin.jvm.functions.Function0;

public final class ContentSupplier
implements Function0 {
    public final int selector;

    public ContentSupplier(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke() {
        // The cases run from 28 down to 0. Any value above 28 or below 0 takes the default branch,
        // while 0 has no body and leaves the switch to reach the final return.
        switch (this.selector) {
            default: {
                return com.braze.models.a_2.a();
            }
            case 28: {
                return FeatureFlag.d();
            }
            case 27: {
                return Banner.b();
            }
            case 26: {
                // The holder is read but not used; this supplier yields null.
                CompositionLocalHolder holder = ServiceRegistry.holder;
                return null;
            }
            case 25: {
                // Each call creates a new state object that starts at true. Under structural
                // equality, writing another true counts as no change, so observers are not
                // notified.
                return SnapshotStateKt.mutableStateOf((Object)Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 24: {
                // Cases 19 to 24 map in order to the six monitoring test section values: 19 gives
                // lazyValue1 and 24 gives lazyValue6.
                return MonitoringTestSection.lazyValue6();
            }
            case 23: {
                return MonitoringTestSection.lazyValue5();
            }
            case 22: {
                return MonitoringTestSection.lazyValue4();
            }
            case 21: {
                return MonitoringTestSection.lazyValue3();
            }
            case 20: {
                return MonitoringTestSection.lazyValue2();
            }
            case 19: {
                return MonitoringTestSection.lazyValue1();
            }
            // Cases 18 down to 11 likewise map to lazyValue8 through lazyValue1 of the last-import
            // formatting style, so case 15 returns lazyValue5.
            case 18: {
                return LastDataImportDurationFormattingStyle.lazyValue8();
            }
            case 17: {
                return LastDataImportDurationFormattingStyle.lazyValue7();
            }
            case 16: {
                return LastDataImportDurationFormattingStyle.lazyValue6();
            }
            case 15: {
                return LastDataImportDurationFormattingStyle.lazyValue5();
            }
            case 14: {
                return LastDataImportDurationFormattingStyle.lazyValue4();
            }
            case 13: {
                return LastDataImportDurationFormattingStyle.lazyValue3();
            }
            case 12: {
                return LastDataImportDurationFormattingStyle.lazyValue2();
            }
            case 11: {
                return LastDataImportDurationFormattingStyle.lazyValue1();
            }
            case 10: {
                return HoursAndMinutesDurationFormattingStyle.lazyValue();
            }
            case 9: {
                return ConsentStatus.recordsSerializer();
            }
            case 8: {
                return ConsentStatus.givenConsentsSerializer();
            }
            case 7: {
                return ConsentStatus.coveredPurposesSerializer();
            }
            case 6: {
                return ConsentRequirements.requiredDocumentsSerializer();
            }
            case 5: {
                return ConsentRequirements.optionalDocumentsSerializer();
            }
            case 4: {
                return ContentCardsFragment.f();
            }
            case 3: {
                return ContentCardsFragment.i();
            }
            case 2: {
                return ContentCardsFragment.k();
            }
            case 1: {
                return ContentCardsFragment.l();
            }
            case 0: 
        }
        // Reached only when the selector is 0.
        return BrazeContentCardUtils.a();
    }
}
