/*
 * Packs a SliderInteractionHost, a one-argument callback and a selector into a Kotlin Function2
 * usable as a Compose content slot. invoke casts its arguments to a Composer and an Integer change
 * mask, then dispatches on the selector to one of three view functions. Each of those functions
 * gets the same host and callback: the backend selection sheet, the location access prompt, or the
 * location editor.
 */
package com.meldalio.logbook.feature.intro.backendselection;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;

import kotlin.jvm.functions.Function1;

import app.picker.SliderInteractionHost;

import kotlin.jvm.functions.Function2;

public final class LocationViewComposable implements Function2 {
    public final int selector;
    public final SliderInteractionHost host;
    /**
     * Passed unchanged to whichever content function the selector picks; this class never calls it
     * itself.
     */
    public final Function1 callback;

    public LocationViewComposable(SliderInteractionHost sliderInteractionHost, Function1 function1, int selector) {
        this.selector = selector;
        this.host = sliderInteractionHost;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int i = this.selector;
        SliderInteractionHost sliderInteractionHost = this.host;
        // Selector 0 shows sheetContent and 1 shows allowLocationAccessContent. Any other value,
        // such as 2 or -1, shows editLocationContent.
        switch (i) {
            case 0:
                return BackendSelectionViewKt.sheetContent(sliderInteractionHost, this.callback, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AllowLocationAccessViewKt.allowLocationAccessContent(sliderInteractionHost, this.callback, (Composer) composer, ((Integer) changed).intValue());
            default:
                return EditLocationViewKt.editLocationContent(sliderInteractionHost, this.callback, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
