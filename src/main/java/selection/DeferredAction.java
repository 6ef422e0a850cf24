/*
 * Wraps an int and an object into a no-argument callback whose invoke() runs one of twelve
 * operations chosen by kind. Most branches pass second and first to a static helper and return
 * what it returns. Kinds 4 and 10 change state and return Unit instead. first is cast to the type
 * each kind expects, so a kind paired with the wrong object fails with ClassCastException only
 * when invoked, not when constructed.
 */
package selection;

import android.app.Activity;

import com.braze.enums.inappmessage.Orientation;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;
import com.meldalio.binarydata.FeedableBuffer;
import com.meldalio.logbook.feature.home.ui.logentrydetail.ImagesViewPagerAdapter;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogAdapter;

import kotlin.jvm.functions.Function0;

import java.net.URL;

import kotlin.Unit;

import lazylayout.ScrollPositionState;

import org.json.JSONArray;

import registry.ListenerRegistry;
import registry.RegistryToken;

import app.feature.support.TabRowTypeHolder;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final int second;
    public final Object first;

    /**
     * Takes the int before the object. The other constructors take their arguments in a different
     * order but fill the same three fields.
     */
    public DeferredAction(final int second, final Object first, final int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        Object o;
        switch (this.kind) {
            case 0:
                // Kind 0 turns the character offset in second into a line index using the entry's
                // laid-out lines.
                o = ((SelectableEntry) this.first).layoutResult.lines.lineForOffset(this.second);
                break;
            case 1:
                o = FeedableBuffer.readChunk((FeedableBuffer) this.first, this.second);
                break;
            case 2:
                o = ImagesViewPagerAdapter.openImage((ImagesViewPagerAdapter) this.first, this.second);
                break;
            case 3:
                o = SingleChoiceDialogAdapter.selectItem((SingleChoiceDialogAdapter) this.first, this.second);
                break;
            case 4:
                o = this.first;
                // setIndex is skipped when the holder already reports that index.
                if (this.second != ((TabRowTypeHolder) o).currentIndex()) {
                    ((TabRowTypeHolder) o).setIndex(this.second);
                }
                o = Unit.INSTANCE;
                break;
            case 5:
                o = ViewUtils.b(this.second, (Activity) this.first);
                break;
            case 6:
                o = ViewUtils.a(this.second, (Orientation) this.first);
                break;
            case 7:
                // Kind 7 builds a scroll state at index second with a zero offset, handing first
                // over as its Function0.
                o = new ScrollPositionState(this.second, 0.0f, (Function0) this.first);
                break;
            case 8:
                o = BrazeImageUtils.d(this.second, (URL) this.first);
                break;
            case 9:
                o = JsonUtils.c(this.second, (JSONArray) this.first);
                break;
            case 10:
                final ListenerRegistry registry = (ListenerRegistry) this.first;
                final int second = this.second;
                // getClass() works as a null check: a null owner throws NullPointerException
                // before the lock is taken or anything is removed.
                registry.owner.getClass();
                // The removal holds the registry's monitor, so it cannot interleave with other
                // code that synchronizes on the same registry object.
                synchronized (registry) {
                    registry.listeners.remove(second);
                }
                o = Unit.INSTANCE;
                break;
            default:
                // Any kind outside 0 to 10 lands here, and first must then be an Integer.
                o = com.braze.managers.u0_2.a((Integer) this.first, this.second);
                break;
        }
        return o;
    }

    /**
     * Same three fields as the first constructor, with the object passed first.
     */
    public DeferredAction(final Object first, final int second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 10, so invoke() removes entry second from the registry's listeners. The token
     * argument is not stored.
     */
    public DeferredAction(final ListenerRegistry first, final int second, final RegistryToken token) {
        this.kind = 10;
        this.first = first;
        this.second = second;
    }
}
