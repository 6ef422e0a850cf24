/*
 * Wraps one of two buildContent functions for the incomplete pen injection info screen as a
 * one-argument Kotlin function, picked by a selector set at construction. Both receive the same
 * resource provider and instruction list together with the content builder passed to invoke.
 */
package zenvolin;

import com.meldalio.logbook.feature.pen.lillytsb.ui.views.PreventIncompletePenInjectionInfoKt;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.instructionview.api.InstructionList;
import com.meldalio.ui.components.messageview.MessageViewContentBuilder;

import kotlin.jvm.functions.Function1;

public final class PenInjectionContentFunction implements Function1 {
    public final int selector;
    public final ResourceProvider provider;
    public final InstructionList instructions;

    public PenInjectionContentFunction(ResourceProvider resourceProvider, InstructionList instructionList, int selector) {
        this.selector = selector;
        this.provider = resourceProvider;
        this.instructions = instructionList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 uses the lillytsb package variant, and every other value uses the ralnenex
        // one. The argument must be a MessageViewContentBuilder, or the cast throws
        // ClassCastException.
        switch (selector) {
            case 0:
                return PreventIncompletePenInjectionInfoKt.buildContent(provider, instructions, (MessageViewContentBuilder) obj);
            default:
                return com.meldalio.logbook.feature.pen.ralnenex.ui.views.PreventIncompletePenInjectionInfoKt.buildContent(provider, instructions, (MessageViewContentBuilder) obj);
        }
    }
}
