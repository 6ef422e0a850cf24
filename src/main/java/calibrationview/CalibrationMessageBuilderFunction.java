/*
 * Wraps one of six CalibrationMessageViewProvider bind methods as a one-argument Kotlin function,
 * picked by a selector fixed at construction. Each of three cases (value too low, value too high,
 * generic error) has a data binder and a content binder, so the caller must pair each selector
 * with the matching builder type.
 */
package calibrationview;

import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;
import com.meldalio.ui.components.messageview.MessageViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class CalibrationMessageBuilderFunction implements Function1 {
    public final int selector;
    public final CalibrationMessageViewProvider provider;

    public CalibrationMessageBuilderFunction(CalibrationMessageViewProvider calibrationMessageViewProvider, int selector) {
        this.selector = selector;
        this.provider = calibrationMessageViewProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0, 2 and 4 cast the argument to MessageViewDataBuilder, and 1, 3 and the
        // default cast it to MessageViewContentBuilder. A mismatched builder throws
        // ClassCastException. The default covers every value other than 0 to 4, so for example 5
        // and -1 both bind the too-high content.
        switch (selector) {
            case 0:
                return CalibrationMessageViewProvider.bindValueTooLowData(provider, (MessageViewDataBuilder) obj);
            case 1:
                return CalibrationMessageViewProvider.bindGenericErrorContent(provider, (MessageViewContentBuilder) obj);
            case 2:
                return CalibrationMessageViewProvider.bindValueTooHighData(provider, (MessageViewDataBuilder) obj);
            case 3:
                return CalibrationMessageViewProvider.bindValueTooLowContent(provider, (MessageViewContentBuilder) obj);
            case 4:
                return CalibrationMessageViewProvider.bindGenericErrorData(provider, (MessageViewDataBuilder) obj);
            default:
                return CalibrationMessageViewProvider.bindValueTooHighContent(provider, (MessageViewContentBuilder) obj);
        }
    }
}
