/*
 * Adapts a TextView to a one-argument Kotlin function that passes an Integer to one of three
 * SpringTextStyle setters, chosen by kind, and returns whatever that setter returns.
 */
package app.ui.spring;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import com.meldalio.resources.styles.text.SpringTextStyle;

public final class SpringTextSetter implements Function1 {
    public final int kind;
    public final TextView view;

    public SpringTextSetter(TextView textView, int i) {
        this.kind = i;
        this.view = textView;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The argument must be a non-null Integer, or the cast and unboxing fail.
        int i = (Integer) value;
        TextView textView = this.view;
        // Kind 0 sets the last-baseline-to-bottom height and 1 sets the line height; any other
        // value sets the first-baseline-to-top height.
        switch (kind) {
            case 0:
                return SpringTextStyle.setLastBaselineToBottomHeight(textView, i);
            case 1:
                return SpringTextStyle.setLineHeight(textView, i);
            default:
                return SpringTextStyle.setFirstBaselineToTopHeight(textView, i);
        }
    }
}
