/*
 * One-argument callback shared by unrelated callers; each kind casts the stored fields to its own
 * types. Kind 0 draws the layout content and then an outline path, only while shouldDraw returns
 * true, mirrored horizontally when second is set. Kinds 1 to 3 pass all stored values plus the
 * argument to a static helper and return its result. Any other kind handles a worker's end: it
 * stops the worker on a stop exception and may close an async trace section.
 */
package selection;

import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.meldalio.cgm.common.service.status.DeviceState;
import com.meldalio.cgm.feature.prediction.android.bottomsheet.CarbsAndInsulinBottomSheet;
import com.meldalio.cgm.feature.status.statusmanager.announcement.GlucoseAlarmType;
import com.meldalio.cgm.feature.status.statusmanager.announcement.GlucoseAlarmsAnnouncementHandler;
import com.meldalio.notification.api.NotificationDeliveryStatus;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import drawcontext.DrawContextHolder;

import drawscope.ContentDrawer;
import drawscope.DrawCanvasScope;

import drawutil.DrawStateUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import graphics.OutlinePath;
import graphics.PaintBrush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import node.LayoutDrawScope;

import transform.CanvasTransform;

import workrunner.WorkSpecRunner;

import workruntime.WorkTracer;
import workruntime.WorkerHandle;

/**
 * Single Function1 that branches on kind; first, third, fourth and second mean something
 * different for each kind. Both constructors fill the same fields and differ only in where the
 * boolean sits.
 */
public final class SelectionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final boolean second;

    public SelectionLambda(Object object, Object object2, Object object3, boolean z, int i) {
        this.kind = i;
        this.first = object;
        this.third = object2;
        this.fourth = object3;
        this.second = z;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                {
                    Function0 shouldDraw = (Function0) this.first;
                    OutlinePath path = (OutlinePath) this.third;
                    PaintBrush brush = (PaintBrush) this.fourth;
                    LayoutDrawScope drawScope = (LayoutDrawScope) (ContentDrawer) object;
                    // Drawing the content first puts the path on top of it.
                    drawScope.drawContent();
                    DrawCanvasScope canvasScope = drawScope.canvasScope;
                    Unit unit;
                    // shouldDraw is evaluated on every draw pass, so the path can show or hide
                    // without building a new lambda.
                    if (!(Boolean) shouldDraw.invoke()) {
                        unit = Unit.INSTANCE;
                    } else {
                        if (this.second) {
                            long center = canvasScope.center();
                            DrawContextHolder drawContext = canvasScope.drawContext;
                            // The size is captured and the canvas saved before the transform. The
                            // finally block restores both even if drawPath throws, so the
                            // mirroring never reaches later drawing.
                            long previousSize = drawContext.getSize();
                            drawContext.canvas().save();
                            try {
                                // Mirror horizontally around the center before drawing
                                ((CanvasTransform) drawContext.transform).scale(-1.0F, 1.0F, center);
                                canvasScope.drawPath(path, brush);
                            } finally {
                                DrawStateUtils.restore(drawContext, previousSize);
                            }
                        } else {
                            canvasScope.drawPath(path, brush);
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            case 1:
                {
                    final ResourceProvider resourceProvider = (ResourceProvider) this.first;
                    Function2 onResult = (Function2) this.third;
                    CarbsAndInsulinBottomSheet bottomSheet = (CarbsAndInsulinBottomSheet) this.fourth;
                    AlertDialogData data = (AlertDialogData) object;
                    // second is passed on as configureDialog's boolean argument.
                    return CarbsAndInsulinBottomSheet.configureDialog(resourceProvider, this.second, onResult, bottomSheet, data);
                }
            case 2:
                return GlucoseAlarmsAnnouncementHandler.deliveryStatusCallback((GlucoseAlarmType) this.first,
                        (GlucoseAlarmsAnnouncementHandler) this.third, (DeviceState) this.fourth, this.second,
                        (NotificationDeliveryStatus) object);
            case 3:
                return UserJavascriptInterfaceBase.f((UserJavascriptInterfaceBase) this.first, (String) this.third,
                        (String) this.fourth, this.second, (BrazeUser) object);
            default:
                {
                    final WorkerHandle worker = (WorkerHandle) this.first;
                    final String str = (String) this.third;
                    WorkSpecRunner runner = (WorkSpecRunner) this.fourth;
                    Throwable error = (Throwable) object;
                    // Only a WorkerStoppedException leads to stop(), which is passed the
                    // exception's a value. Any other throwable, including null, skips it.
                    if (error instanceof WorkerStoppedException) {
                        worker.stop(((WorkerStoppedException) error).a);
                    }
                    // The section is ended only when second is set and a name exists. Android
                    // matches endAsyncSection to its begin call by name and cookie, and here the
                    // cookie is the work spec's hashCode.
                    if (this.second && str != null) {
                        WorkTracer tracer = runner.configuration.tracer;
                        final int hashCode = runner.workSpec.hashCode();
                        // getClass() null-checks the tracer; the trace call itself goes straight
                        // to android.os.Trace.
                        tracer.getClass();
                        Trace.endAsyncSection(androidx.room.y0_2.Z(str), hashCode);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the other constructor, with the boolean passed second.
     */
    public SelectionLambda(Object object, boolean z, Object object2, Object object3, int i) {
        this.kind = i;
        this.first = object;
        this.second = z;
        this.third = object2;
        this.fourth = object3;
    }
}
