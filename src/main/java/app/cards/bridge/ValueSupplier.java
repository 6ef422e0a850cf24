/*
 * A single Function0 implementation stands in for thirty no-argument suppliers, and the index
 * chosen at construction selects which value invoke returns. Most branches call a static method on
 * another class and return its result unchanged, while two build or produce their value in place.
 * The instance holds no state beyond the index, so repeated invoke calls on one instance repeat
 * the same branch.
 */
package app.cards.bridge;

import kotlin.jvm.functions.Function0;
import app.ui.state.ButtonTheme;
import app.ui.state.ComposeHelpersKt;
import app.ui.theme.Defaults;

import com.braze.models.Banner;
import com.braze.models.FeatureFlag;
import com.braze.models.a_2;
import com.braze.models.p_2;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.meldalio.logbook.common.consent.model.ConsentRequirements;
import com.meldalio.logbook.common.consent.model.ConsentStatus;
import com.meldalio.logbook.common.time.android.HoursAndMinutesDurationFormattingStyle;
import com.meldalio.logbook.common.time.android.LastDataImportDurationFormattingStyle;
import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection;

public final class ValueSupplier implements Function0 {
    /**
     * Branch selector: 0 through 28 match the listed cases, and any other value, including
     * negatives, takes the default branch.
     */
    public final int index;

    public ValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The result is typed Object, so callers must cast it to whatever the selected branch
        // produces. A wrong index still compiles and only fails at the caller's cast.
        switch (this.index) {
            case 0:
                return ContentCardsFragment.i();
            case 1:
                return ContentCardsFragment.f();
            case 2:
                return ConsentRequirements.b();
            case 3:
                return ConsentRequirements.a();
            case 4:
                return ConsentStatus.b();
            case 5:
                return ConsentStatus.a();
            case 6:
                return ConsentStatus.c();
            case 7:
                return HoursAndMinutesDurationFormattingStyle.d();
            case 8:
                return LastDataImportDurationFormattingStyle.q();
            case 9:
                return LastDataImportDurationFormattingStyle.n();
            case 10:
                return LastDataImportDurationFormattingStyle.b();
            case 11:
                return LastDataImportDurationFormattingStyle.h();
            case 12:
                return LastDataImportDurationFormattingStyle.l();
            case 13:
                return LastDataImportDurationFormattingStyle.d();
            case 14:
                return LastDataImportDurationFormattingStyle.m();
            case 15:
                return LastDataImportDurationFormattingStyle.k();
            case 16:
                return MonitoringTestSection.i();
            case 17:
                return MonitoringTestSection.l();
            case 18:
                return MonitoringTestSection.m();
            case 19:
                return MonitoringTestSection.e();
            case 20:
                return MonitoringTestSection.h();
            case 21:
                return MonitoringTestSection.a();
            case 22:
                // Built from Boolean.TRUE on each call instead of being delegated to a factory on
                // another class.
                Boolean bool = Boolean.TRUE;
                return ComposeHelpersKt.stateOf(bool);
            case 23:
                // reading the field initialises Defaults; the value itself is not returned
                ButtonTheme theme = Defaults.defaultTheme;
                // Callers using index 23 always receive null, so they must not dereference the
                // result.
                return null;
            case 24:
                return Banner.b();
            case 25:
                return FeatureFlag.d();
            case 26:
                return a_2.a();
            case 27:
                return a_2.b();
            case 28:
                return p_2.b();
            // Index 29 and every unlisted value end here, so an out-of-range index silently
            // returns this result instead of failing.
            default:
                return ContentCardAdapter.b();
        }
    }
}
