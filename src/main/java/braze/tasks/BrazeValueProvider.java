/*
 * Maps a fixed integer kind to one value produced on demand. invoke runs a single no-argument
 * getter each time it is called: g_2 accessors, serializer getters for in-app message, note and
 * comment types, CSV header text, a composable singleton lambda, or one of many Braze accessors.
 * Callers get a Function0 built from just a number rather than a separate lambda per value.
 */
package braze.tasks;

import com.braze.Braze;
import com.braze.requests.framework.g_2;
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage;
import com.meldalio.logbook.common.inappmessage.network.PendingInAppMessagesResponse;
import com.meldalio.logbook.common.merge.core.logger.HistoryEventCsvExtensions;
import com.meldalio.logbook.common.merge.core.logger.InsulinLogEntryCsvExtensions;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NoteResponse;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NotesResponse;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommunicationMethod;
import com.meldalio.ui.base.ComposableSingletons$MeldaLioThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BrazeValueProvider implements Function0 {
    /**
     * Indexes the switch in invoke. Kinds 0 to 28 each have their own case, and every other value,
     * negatives included, returns Braze.g().
     */
    public final int kind;

    public BrazeValueProvider(int arg) {
        this.kind = arg;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            // Kinds 0 to 4 read from g_2, 5 to 16 from the app's own types, and 17 onward from
            // Braze.
            case 0 ->  g_2.j();
            case 1 ->  g_2.e();
            case 2 ->  g_2.f();
            case 3 ->  g_2.h();
            case 4 ->  g_2.b();
            case 5 -> MarketingInAppMessage.ctaListSerializer();
            case 6 -> PendingInAppMessagesResponse.vigilanceSerializer();
            case 7 -> PendingInAppMessagesResponse.marketingSerializer();
            // Kind 8 calls nothing and yields the shared Unit value.
            case 8 -> Unit.INSTANCE;
            case 9 -> CommentResponse.authorTypeSerializer();
            case 10 -> NoteResponse.commentsSerializer();
            case 11 -> NotesResponse.childSerializers6();
            case 12 -> ComposableSingletons$MeldaLioThemeKt.singletonLambda();
            case 13 -> HistoryEventCsvExtensions.csvHeaderText();
            case 14 -> InsulinLogEntryCsvExtensions.readCsvHeader();
            case 15 -> AuthorType.getSerializer();
            case 16 -> CommunicationMethod.getSerializer();
            case 17 -> Braze.n();
            case 18 -> Braze.S();
            case 19 -> Braze.q();
            case 20 -> Braze.b1();
            case 21 -> Braze.P();
            case 22 -> Braze.K();
            case 23 -> Braze.B1();
            case 24 -> Braze.s0();
            case 25 -> Braze.y1();
            case 26 -> Braze.p1();
            case 27 -> Braze.g0();
            case 28 -> Braze.G0();
            default -> Braze.g();
        };
    }
}
