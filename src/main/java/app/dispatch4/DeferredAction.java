/*
 * Defers one call on a stored target and int index until invoke, choosing among twelve actions:
 * cases 0 through 10 plus the default. Each case casts target to its own type, so kind and target
 * must agree. The first two constructors differ only in parameter order. The third fixes kind to
 * 10, which removes an entry from a registry.
 */
package app.dispatch4;

import android.app.Activity;

import com.braze.enums.inappmessage.Orientation;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;
import com.meldalio.binarydata.FeedableBuffer;
import com.meldalio.logbook.feature.home.ui.logentrydetail.ImagesViewPagerAdapter;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogAdapter;

import functions.Func0;

import items.PageState;

import java.net.URL;

import kotlin.Unit;

import org.json.JSONArray;

import pager.PageSelector;

import registry.Registry;
import registry.RegistryListener;

public final class DeferredAction implements Func0 {
    public final int kind;
    public final int index;
    public final Object target;

    public DeferredAction(int index, Object target, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    SelectionInfo selectionInfo = (SelectionInfo) this.target;
                    int index = this.index;
                    // Returns the index of the line that contains the stored character offset in
                    // the selection's text layout.
                    return selectionInfo.textLayout.lines.getLineForOffset(index);
                }
            case 1:
                return FeedableBuffer.evaluateAvailableOrClosed((FeedableBuffer) this.target, this.index);
            case 2:
                return ImagesViewPagerAdapter.dispatchBindClick((ImagesViewPagerAdapter) this.target, this.index);
            case 3:
                return SingleChoiceDialogAdapter.selectPosition((SingleChoiceDialogAdapter) this.target, this.index);
            case 4:
                {
                    int index = this.index;
                    PageSelector selector = (PageSelector) this.target;
                    // The page is set only when it differs, so a pager already on that page gets
                    // no redundant change.
                    if (index != selector.getCurrentPage()) {
                        selector.setCurrentPage(index);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                return ViewUtils.b(this.index, (Activity) this.target);
            case 6:
                return ViewUtils.a(this.index, (Orientation) this.target);
            case 7:
                {
                    int index = this.index;
                    Func0 source = (Func0) this.target;
                    // Builds a new page state at the stored index, with 0.0F as its float argument
                    // and the stored Func0 as its source.
                    return new PageState(index, 0.0F, source);
                }
            case 8:
                return BrazeImageUtils.d(this.index, (URL) this.target);
            case 9:
                return JsonUtils.c(this.index, (JSONArray) this.target);
            case 10:
                {
                    Registry registry = (Registry) this.target;
                    int index = this.index;
                    // The removal locks the registry object itself, so it cannot interleave with
                    // other code that synchronizes on the same registry.
                    synchronized (registry) {
                        registry.entries.remove(index);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The default branch needs target to be an Integer.
                return com.braze.managers.u0_2.a((Integer) this.target, this.index);
        }
    }

    public DeferredAction(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Fixes kind to 10, the synchronized registry-removal branch; the listener argument is not
     * used to set any field.
     */
    public DeferredAction(Registry target, int index, RegistryListener listener) {
        kind = 10;
        this.target = target;
        this.index = index;
    }
}
