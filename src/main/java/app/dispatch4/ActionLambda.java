/*
 * Bundles four unrelated callbacks behind one Func1 and picks one by the kind field set at
 * construction. Each branch casts first, second, third and the invoke argument to the types its
 * case expects, and uses flag as a switch. Case 0 draws content and then, when a condition holds,
 * a path that may be mirrored. Cases 1 and 2 forward everything to static helpers, and every other
 * kind handles a completion throwable for a work task. Because of the casts, a kind that does not
 * match the stored objects fails with ClassCastException when invoke runs, not at construction.
 */
package app.dispatch4;

import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;

import canvas.CanvasContext;

import canvasutil.CanvasContexts;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.meldalio.cgm.feature.prediction.android.bottomsheet.CarbsAndInsulinBottomSheet;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import drawing.ContentDrawingScope;
import drawing.DrawingScope;

import functions.Func0;
import functions.Func1;

import graphics.PaintBrush;
import graphics.ShapePath;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nodes.NodeDrawingScope;

import transform.Transformer;

import work.StoppableTask;

import workimpl.TraceNames;
import workimpl.WorkRunner;

public final class ActionLambda implements Func1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value reaches
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public ActionLambda(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    Func0 condition = (Func0) this.first;
                    ShapePath path = (ShapePath) this.second;
                    PaintBrush brush = (PaintBrush) third;
                    NodeDrawingScope scope = (NodeDrawingScope) (ContentDrawingScope) o;
                    // Content is drawn first so the path paints over it; the content is drawn even
                    // when the condition is false.
                    scope.drawContent();
                    DrawingScope drawScope = scope.drawScope;
                    Unit unit;
                    // The condition is evaluated again on every draw, so the path can appear or
                    // disappear without building a new instance.
                    if (!(Boolean) condition.invoke()) {
                        unit = Unit.INSTANCE;
                    } else {
                        if (flag) {
                            // mirror horizontally around the center before drawing
                            long center = drawScope.getCenter();
                            CanvasContext context = drawScope.context;
                            long size = context.getSize();
                            context.getCanvas().save();
                            // The save above is paired with the restore in finally, so the mirror
                            // transform cannot carry over to later drawing if drawPath throws.
                            try {
                                ((Transformer) context.transform).scale(-1.0F, 1.0F, center);
                                drawScope.drawPath(path, brush);
                            } finally {
                                CanvasContexts.restore(context, size);
                            }
                        } else {
                            drawScope.drawPath(path, brush);
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            case 1:
                {
                    ResourceProvider resourceProvider = (ResourceProvider) this.first;
                    Function2 function2 = (Function2) this.second;
                    CarbsAndInsulinBottomSheet bottomSheet = (CarbsAndInsulinBottomSheet) third;
                    AlertDialogData data = (AlertDialogData) o;
                    return CarbsAndInsulinBottomSheet.configureAlertDialog(resourceProvider, flag, function2, bottomSheet, data);
                }
            case 2:
                return UserJavascriptInterfaceBase.f((UserJavascriptInterfaceBase) this.first, (String) this.second,
                        (String) third, flag, (BrazeUser) o);
            default:
                {
                    StoppableTask task = (StoppableTask) this.first;
                    String traceTag = (String) this.second;
                    WorkRunner runner = (WorkRunner) third;
                    Throwable throwable = (Throwable) o;
                    // Only a WorkerStoppedException passes its stored value to the task's stop
                    // call; other throwables, and null, skip this step.
                    if (throwable instanceof WorkerStoppedException) {
                        task.stop(((WorkerStoppedException) throwable).a);
                    }
                    // The async trace section is closed only when flag is set and a tag exists.
                    // Android pairs begin and end calls by name and cookie, so the cookie must be
                    // the work spec's hashCode, as it was when the section was opened.
                    if (flag && traceTag != null) {
                        int hashCode = runner.workSpec.hashCode();
                        Trace.endAsyncSection(TraceNames.sectionName(traceTag), hashCode);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind to 2, the branch that hands all four values plus the invoke argument to the
     * interface helper.
     */
    public ActionLambda(UserJavascriptInterfaceBase first, String second, String third, boolean flag) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
