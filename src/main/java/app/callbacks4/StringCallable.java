/*
 * Defers one of thirty calls that take a single String, choosing by a selector fixed at
 * construction. Cases 0 to 17 go to storage helpers, and the rest go to Braze support utilities
 * for files, images, logging, dates, JSON, permissions, reflection and validation. invoke passes
 * the captured text straight through and returns each helper's result as an Object.
 */
package app.callbacks4;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class StringCallable implements Function0 {
    public final int selector;
    public final String text;

    /**
     * The text comes first and the selector second, unlike the field order.
     */
    public StringCallable(String s, int i) {
        this.selector = i;
        this.text = s;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        String text = this.text;
        // Any selector outside 0 to 28 reaches the default validation call, so an unexpected index
        // still runs a helper.
        switch (i) {
            // Cases 0 through 11 all call methods of the same l_2 helper class, and their order
            // does not follow the method names.
            case 0:
                return com.braze.storage.l_2.g(text);
            case 1:
                return com.braze.storage.l_2.h(text);
            case 2:
                return com.braze.storage.l_2.l(text);
            case 3:
                return com.braze.storage.l_2.e(text);
            case 4:
                return com.braze.storage.l_2.m(text);
            case 5:
                return com.braze.storage.l_2.k(text);
            case 6:
                return com.braze.storage.l_2.c(text);
            case 7:
                return com.braze.storage.l_2.d(text);
            case 8:
                return com.braze.storage.l_2.o(text);
            case 9:
                return com.braze.storage.l_2.p(text);
            case 10:
                return com.braze.storage.l_2.j(text);
            case 11:
                return com.braze.storage.l_2.n(text);
            case 12:
                return com.braze.storage.p_2.a(text);
            case 13:
                // Unlike the other cases, this one passes a second, fixed string literal along
                // with the text.
                return com.braze.storage.p1_2.a(text, "40.0.2");
            case 14:
                return com.braze.storage.q1_2.a(text);
            case 15:
                return com.braze.storage.u1_2.a(text);
            case 16:
                return com.braze.storage.w0_2.a(text);
            case 17:
                return com.braze.storage.x0_2.a(text);
            case 18:
                // Cases 18 and 19 apply two different BrazeFileUtils methods to the same text.
                return BrazeFileUtils.b(text);
            case 19:
                return BrazeFileUtils.a(text);
            case 20:
                return BrazeImageUtils.p(text);
            case 21:
                return BrazeLogger.d(text);
            case 22:
                return BrazeLogger.b(text);
            case 23:
                return DateTimeUtils.b(text);
            case 24:
                return JsonUtils.a(text);
            case 25:
                return JsonUtils.d(text);
            case 26:
                return PermissionUtils.h(text);
            case 27:
                return ReflectionUtils.b(text);
            case 28:
                return ValidationUtils.a(text);
            default:
                return ValidationUtils.k(text);
        }
    }
}
