/*
 * Defers a call on a captured File behind Function0, with kind selecting among eight static
 * targets spread over the Braze companion, BrazeFileUtils, a trigger manager class and an image
 * class. Nothing is cached, so the target runs again on every invocation.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class BrazeFileInvoker implements Function0 {

    public final int kind;
    public final File file;

    public BrazeFileInvoker(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 6 are explicit; 7 and every other value, negatives included, go to
        // com.braze.images.c_2.a.
        switch (kind) {
            case 0:
                return Braze.Companion.C(file);
            case 1:
                return Braze.Companion.E(file);
            case 2:
                return BrazeFileUtils.h(file);
            case 3:
                return BrazeFileUtils.e(file);
            case 4:
                return BrazeFileUtils.g(file);
            case 5:
                return BrazeFileUtils.j(file);
            case 6:
                return com.braze.triggers.managers.a_2.c(file);
            default:
                return com.braze.images.c_2.a(file);
        }
    }
}
