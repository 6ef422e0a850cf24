/*
 * Function2 that dispatches to twelve preview functions, chosen by $r8$classId. Ids 0 to 10 select
 * a fixed target and all other ids go to the default. Each call casts its arguments to Composer
 * and Integer, unboxes the Integer, and passes f$0, the composer and that int to the chosen
 * function. It returns that function's result unchanged.
 */
package previews;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationsItemKt;
import com.meldalio.logbook.common.accuchekaccount.theme.AccuChekAccountThemeKt;
import com.meldalio.logbook.common.notification.ui.EnableNotificationViewKt;
import com.meldalio.logbook.common.notification.ui.InstructionRowKt;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.regulatory.detail.logbook.LogbookRegulatoryViewKt;
import com.meldalio.ui.base.icons.MeldaLioIconsKt;
import com.meldalio.ui.base.preview.MeldaLioPreviewsKt;
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreviewKt;
import com.meldalio.ui.base.text.SpannedToAnnotatedStringKt;

import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int f$0;

    /**
     * Argument order is reversed relative to the fields: the first int becomes f$0 and the second
     * becomes $r8$classId.
     */
    public /* synthetic */ PreviewComposable(int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        int i2 = this.f$0;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = ((Integer) obj2).intValue();
        // For example, an id of 3 renders logbookRegulatoryViewPreview with f$0 and the unboxed
        // flags.
        switch (i) {
            case 0:
                return MeldaLioIconsKt.iconsPreview(i2, composer, intValue);
            case 1:
                return QueryModifiedSinceFilterViewKt.expandedPreviewWrapper(i2, composer, intValue);
            case 2:
                return QueryModifiedSinceFilterViewKt.collapsedPreviewWrapper(i2, composer, intValue);
            case 3:
                return LogbookRegulatoryViewKt.logbookRegulatoryViewPreview(i2, composer, intValue);
            case 4:
                return EnableNotificationViewKt.invokeEnableNotificationViewPreview(i2, composer, intValue);
            case 5:
                return InstructionRowKt.invokeInstructionRowPreview(i2, composer, intValue);
            case 6:
                return MeldaLioPreviewsKt.meldaLioPreview(i2, composer, intValue);
            case 7:
                return MeldaLioWindowInsetsPreviewKt.windowInsetsPreview(i2, composer, intValue);
            case 8:
                return MeldaLioWindowInsetsPreviewKt.windowInsetsPreviewContent(i2, composer, intValue);
            case 9:
                return SpannedToAnnotatedStringKt.spannedToAnnotatedStringPreview(i2, composer, intValue);
            case 10:
                return AccuChekAccountThemeKt.invokePreview(i2, composer, intValue);
            // Any id outside 0 to 10, including negatives, lands here.
            default:
                return NotificationsItemKt.previewLambda(i2, composer, intValue);
        }
    }
}
