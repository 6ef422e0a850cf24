/*
 * Adapts one of three SpringTextStyle setters to a Kotlin one-argument function. The constructor
 * fixes a TextView and a mode, and invoke unboxes its Integer argument and passes it with the view
 * to the setter that the mode picks.
 */
package textstyle;

import android.widget.TextView;

import com.meldalio.resources.styles.text.SpringTextStyle;

import kotlin.jvm.functions.Function1;

public final class TextViewIntFunction implements Function1 {
    public final int mode;
    public final TextView view;

    public TextViewIntFunction(TextView textView, int i) {
        this.mode = i;
        this.view = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 applies a text appearance and mode 1 a text color. Any other value, negative ones
        // included, falls through to the line-height setter.
        switch (this.mode) {
            case 0:
                return SpringTextStyle.applyTextAppearance(this.view, ((Integer) obj).intValue());
            case 1:
                return SpringTextStyle.applyTextColor(this.view, ((Integer) obj).intValue());
            default:
                return SpringTextStyle.applyLineHeight(this.view, ((Integer) obj).intValue());
        }
    }
}
