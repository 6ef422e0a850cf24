/*
 * Adapts one of three SpringTextStyle readers to a Kotlin two-argument function, binding a style
 * and a TextView at construction. invoke casts its first argument to Integer and its second to
 * TypedArray, then hands both, together with the bound style and view, to the reader that the mode
 * selects.
 */
package textstyle;

import android.content.res.TypedArray;
import android.widget.TextView;

import com.meldalio.resources.styles.text.SpringTextStyle;

import kotlin.jvm.functions.Function2;

public final class TypedArrayFunction implements Function2 {
    public final int mode;
    public final SpringTextStyle style;
    public final TextView view;

    public TypedArrayFunction(SpringTextStyle springTextStyle, TextView textView, int i) {
        this.mode = i;
        this.style = springTextStyle;
        this.view = textView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 reads text appearance and mode 1 text color; every other mode reads line height.
        // An argument of the wrong type fails with ClassCastException before any reader runs.
        switch (this.mode) {
            case 0:
                return SpringTextStyle.readTextAppearance(this.style, this.view, ((Integer) obj).intValue(), (TypedArray) obj2);
            case 1:
                return SpringTextStyle.readTextColor(this.style, this.view, ((Integer) obj).intValue(), (TypedArray) obj2);
            default:
                return SpringTextStyle.readLineHeight(this.style, this.view, ((Integer) obj).intValue(), (TypedArray) obj2);
        }
    }
}
