/*
 * Captures the view model and forwards a no-argument call to one of the screen's four click or
 * dismiss handlers, chosen by `kind`.
 */
package com.meldalio.logbook.feature.marketinginappmessage;

import kotlin.jvm.functions.Function0;

public final class ViewModelActionLambda implements Function0 {
    public final int kind;
    public final MarketingInAppMessageViewModel viewModel;

    public ViewModelActionLambda(MarketingInAppMessageViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 each map to one handler, and 3 or any other value calls the secondary-CTA
        // handler.
        switch (this.kind) {
            case 0:
                return MarketingInAppMessageScreen.onCloseClicked(this.viewModel);
            case 1:
                return MarketingInAppMessageScreen.onDismissRequested(this.viewModel);
            case 2:
                return MarketingInAppMessageScreen.onPrimaryCtaClicked(this.viewModel);
            default:
                return MarketingInAppMessageScreen.onSecondaryCtaClicked(this.viewModel);
        }
    }
}
