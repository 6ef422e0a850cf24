/*
 * Wraps one of two CalibrationMessageViewProvider button binders as a one-argument Kotlin
 * function. The selector chosen at construction picks the binder, and the provider and action are
 * passed on unchanged together with the builder given to invoke.
 */
package calibrationview;

import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider;
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CalibrationButtonFunction implements Function1 {
    public final int selector;
    public final CalibrationMessageViewProvider provider;
    public final Function0 action;

    public CalibrationButtonFunction(CalibrationMessageViewProvider calibrationMessageViewProvider, Function0 function0, int selector) {
        this.selector = selector;
        this.provider = calibrationMessageViewProvider;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 binds the primary button, and every other value, negative ones included,
        // binds the secondary button. A non-MessageViewButtonBuilder argument fails the cast with
        // ClassCastException.
        switch (selector) {
            case 0:
                return CalibrationMessageViewProvider.bindPrimaryButton(provider, action, (MessageViewButtonBuilder) obj);
            default:
                return CalibrationMessageViewProvider.bindSecondaryButton(provider, action, (MessageViewButtonBuilder) obj);
        }
    }
}
