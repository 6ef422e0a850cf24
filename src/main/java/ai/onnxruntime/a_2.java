/*
 * Implements one Function whose behaviour is fixed at construction by the selector a, so a single
 * class serves as many different mapping functions. apply() casts its argument to the type the
 * chosen case expects and then calls a static helper, reads a field or map entry, or converts a
 * java.time value. An argument of the wrong type fails with ClassCastException. Cases 0 to 28 are
 * matched explicitly, and every other value, including negatives, falls to the default branch.
 */
package ai.onnxruntime;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;
import com.fasterxml.jackson.datatype.jsr310.util.DurationUnitConverter;
import com.meldalio.android.database.dao.ExtensionsKt;
import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.android.domain.statistic.Statistic;
import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;

import model.Config;
import model.Notification2;

import app.dose.log.Result;
import app.dose.log.Event;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.util.Map;
import java.util.function.Function;

public final class a_2 implements Function {

    // Selects which conversion apply() performs.
    public final int a;

    @Override // java.util.function.Function
    public final Object apply(Object obj2) {
        switch (a) {
            case 0:
                return TensorInfo.a((String) obj2);
            case 1:
                return ((AnnotatedMethod) obj2).getFullName();
            case 2:
                // from() throws DateTimeException when the accessor lacks the fields needed to
                // build the target type.
                return ZonedDateTime.from((TemporalAccessor) obj2);
            case 3:
                return InstantDeserializer.d((InstantDeserializer.FromIntegerArguments) obj2);
            case 4:
                return InstantDeserializer.h((InstantDeserializer.FromDecimalArguments) obj2);
            case 5:
                return Instant.from((TemporalAccessor) obj2);
            case 6:
                return InstantDeserializer.f((InstantDeserializer.FromIntegerArguments) obj2);
            case 7:
                return InstantDeserializer.i((InstantDeserializer.FromDecimalArguments) obj2);
            case 8:
                return OffsetDateTime.from((TemporalAccessor) obj2);
            case 9:
                return InstantDeserializer.e((InstantDeserializer.FromIntegerArguments) obj2);
            case 10:
                return InstantDeserializer.c((InstantDeserializer.FromDecimalArguments) obj2);
            case 11:
                // toNanos and toMillis throw ArithmeticException when the result overflows a long.
                // The minutes, hours and days cases truncate instead, so a 90-minute Duration
                // yields 1 from toHours.
                return Long.valueOf(((Duration) obj2).toNanos());
            case 12:
                return DurationUnitConverter.a((Duration) obj2);
            case 13:
                return Long.valueOf(((Duration) obj2).toMillis());
            case 14:
                // getSeconds returns only the whole-second part and drops nanoseconds, so 1.5 s
                // gives 1.
                return Long.valueOf(((Duration) obj2).getSeconds());
            case 15:
                return Long.valueOf(((Duration) obj2).toMinutes());
            case 16:
                return Long.valueOf(((Duration) obj2).toHours());
            case 17:
                return DurationUnitConverter.b((Duration) obj2);
            case 18:
                return Long.valueOf(((Duration) obj2).toDays());
            case 19:
                return StatisticDao.convertEntry((Map.Entry) obj2);
            case 20:
                return (String) ((Map.Entry) obj2).getKey();
            case 21:
                return (Statistic) ((Map.Entry) obj2).getValue();
            case 22:
                return ExtensionsKt.convert((com.meldalio.logbook.common.statistics.Statistic) obj2);
            case 23:
                return ((Config) obj2).third;
            case 24:
                return ((Config) obj2).second;
            case 25:
                return ((Config) obj2).first;
            case 26:
                return ((SdkError) obj2).a.a;
            case 27:
                return ((Result) obj2).value;
            case 28:
                // String.valueOf turns a null Throwable into the text "null" instead of failing;
                // otherwise it uses the throwable's toString.
                return String.valueOf((Throwable) obj2);
            default:
                // The argument is cast to Notification2 and then to Event before payload is read,
                // so it must be an instance of both.
                return ((Event) ((Notification2) obj2)).payload;
        }
    }

    /**
     * The selector is stored once and never changes, so each instance always performs the same
     * conversion.
     */
    public a_2(int i) {
        this.a = i;
    }
}
