/*
 * Defers a CountOnly.content call for an id and a content lambda until Compose invokes it with a
 * composer and a changed mask. kind picks the path: 0 renders every time, while any other value
 * asks the composer whether the group must run and skips it otherwise.
 */
package app.ui.compose;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final Function2 content;
    public final long id;

    public ContentWrapper(long id, Function2 content, int changed) {
        this.kind = 0;
        this.id = id;
        this.content = content;
    }

    /**
     * Sets kind explicitly; the byte parameter only tells this overload apart from the
     * three-argument constructor.
     */
    public ContentWrapper(long id, Function2 content, int kind, byte marker) {
        this.kind = kind;
        this.id = id;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        int iValue;
        switch (this.kind) {
            case 0:
                // Kind 0 always renders, passing RecomposeScopeImplKt.updateChangedFlags(1) as its flags.
                CountOnly.content(this.id, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                iValue = changed;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute receives whether the low two bits of the mask differ from 2, plus
                // bit 0 of the mask. When it returns false, skipToGroupEnd skips the group's
                // content; when it runs, content gets a zero mask.
                if (composerImpl.shouldExecute((iValue & 3) != 2, iValue & 1)) {
                    CountOnly.content(this.id, this.content, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                iValue = changed;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((iValue & 3) != 2, iValue & 1)) {
                    CountOnly.content(this.id, this.content, composer, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
