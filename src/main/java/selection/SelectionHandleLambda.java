/*
 * One-argument callback with two behaviours chosen by kind. Kind 0 reads the current handle
 * position from a provider and publishes a SelectionHandleInfo into the semantics receiver it is
 * given. Any other kind forwards changed text, together with the stored callback and both flags,
 * to the text-input dialog helper and returns its result.
 */
package selection;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import semantics.SemanticsReceiver;

import text.SelectionDirection;

public final class SelectionHandleLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean second;
    public final boolean third;

    public SelectionHandleLambda(Object object, boolean z, boolean z2, int i) {
        this.kind = i;
        this.first = object;
        this.second = z;
        this.third = z2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                {
                    final HandlePositionProvider provider = (HandlePositionProvider) this.first;
                    final SemanticsReceiver receiver = (SemanticsReceiver) object;
                    // The position is read each time the lambda runs, not at construction, so the
                    // published info follows the provider's latest value.
                    final long position = provider.position();
                    SelectionDirection selectionDirection;
                    // second picks the start handle when true and the end handle when false.
                    if (this.second) {
                        selectionDirection = SelectionDirection.SelectionStart;
                    } else {
                        selectionDirection = SelectionDirection.SelectionEnd;
                    }
                    // Visible unless the position is the unspecified marker value
                    final SelectionHandleInfo selectionHandleInfo = new SelectionHandleInfo(selectionDirection, position,
                            this.third ? HandleAnchor.Left : HandleAnchor.Right,
                            (0x7fffffff7fffffffL & position) != 9205357640488583168L);
                    // Stored under the shared key from SelectionHandleDefaults, which is where
                    // readers of this semantics value look it up.
                    receiver.set(SelectionHandleDefaults.logger, selectionHandleInfo);
                    return Unit.INSTANCE;
                }
            default:
                return TextInputDialogBuilderScope.onTextChanged((Function1) this.first, this.second, this.third,
                        (CharSequence) object);
        }
    }
}
