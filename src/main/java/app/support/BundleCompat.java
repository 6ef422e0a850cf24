/*
 * Static helpers that each make one direct platform call. They build an empty package-info flag
 * set, create an editor-bounds builder, turn on algorithmic darkening in a WebView's settings, and
 * read typed values from a Bundle or Parcel using the class-checked overloads. The helpers share
 * no state, and their order does not matter.
 */
package app.support;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.inputmethod.EditorBoundsInfo;
import android.webkit.WebSettings;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.meldalio.ui.components.therapygraph.GraphContext;
import com.meldalio.ui.components.therapygraph.TherapyGraphType;

public abstract class BundleCompat {
    /**
     * A flag value of 0 asks for no optional package fields.
     */
    public static PackageManager.PackageInfoFlags createZeroPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
    public static Object getContentCardsUpdateHandler(Bundle bundle) {
        // Returns null when nothing is stored under this key, so callers must handle an absent
        // handler.
        return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
    }
    public static Object readTherapyGraphType(Parcel parcel, ClassLoader classLoader) {
        // The class argument restricts the value read from the stream to TherapyGraphType.
        return parcel.readSerializable(classLoader, TherapyGraphType.class);
    }
    public static void enableAlgorithmicDarkening(WebSettings webSettings) {
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }
    public static Object getViewBindingHandler(Bundle bundle) {
        return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }
    public static Object readGraphContext(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, GraphContext.class);
    }
    /**
     * Only the Parcelable type is checked here, so the concrete layout-manager state class is left
     * to the caller. The write side must use the same key string.
     */
    public static Object getLayoutManagerState(Bundle bundle) {
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }
}
