/*
 * Two callbacks share one Func1 and are chosen by kind. Kind 0 writes selection-handle semantics
 * into a property receiver, and any other kind forwards a changed text input, together with both
 * booleans, to a dialog helper. The selection field holds an OffsetProvider for kind 0 and a Func1
 * callback otherwise.
 */
package app.dispatch4;

import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import functions.Func1;

import kotlin.Unit;

import semantics.PropertyReceiver;

import textfield.HandleKind;

public final class CursorHandleLambda implements Func1 {
    public final int kind;
    public final Object selection;
    public final boolean isStart;
    public final boolean isEnd;

    public CursorHandleLambda(Object selection, boolean isStart, boolean isEnd, int kind) {
        this.kind = kind;
        this.selection = selection;
        this.isStart = isStart;
        this.isEnd = isEnd;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    OffsetProvider provider = (OffsetProvider) this.selection;
                    PropertyReceiver receiver = (PropertyReceiver) o;
                    // The offset is read on each invocation, so the semantics show where the
                    // handle is at that moment. isStart picks SelectionStart or SelectionEnd, and
                    // isEnd picks the Left anchor when true and Right otherwise.
                    long position = provider.provideOffset();
                    // the last argument is true when the position is not the unspecified marker value
                    receiver.set(SelectionKeys.HANDLE_INFO,
                            new HandleInfo(isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd, position,
                            this.isEnd ? HandleAnchor.Left : HandleAnchor.Right,
                            (0x7fffffff7fffffffL & position) != 9205357640488583168L));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Func1 callback = (Func1) this.selection;
                    // Arguments are passed in the order callback, isStart, isEnd, text, with no
                    // changes.
                    boolean isEnd = this.isEnd;
                    CharSequence sequence = (CharSequence) o;
                    return TextInputDialogBuilderScope.onInputChanged(callback, isStart, isEnd, sequence);
                }
        }
    }
}
