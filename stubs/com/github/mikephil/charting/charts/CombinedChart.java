// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.CombinedChart (JitPack only, not on Maven
// Central). A chart renderer is not rebuilt here: this view keeps the data, axes, visible range and settings
// the app gives it and draws nothing of them. A horizontal drag (when enabled) moves the visible range and is
// reported to the gesture listener; only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Keeps the data, axes, visible range and settings it is given but draws none of them, unlike the
 * library's CombinedChart, which renders its data.
 */
public class CombinedChart extends View {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private CombinedData data;
    private DrawOrder[] drawOrder = { DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER };
    private OnChartGestureListener onChartGestureListener;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private String noDataText = "No chart data available.";
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float visibleXRangeMinimum;
    private float lowestVisibleX;
    private float lastTouchX;

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }

    public void setData(CombinedData data) { this.data = data; }
    public CombinedData getData() { return data; }
    /** Drops the data; the settings stay. */
    public void clear() { data = null; invalidate(); }

    public void setDrawOrder(DrawOrder[] order) { if (order != null && order.length > 0) drawOrder = order; }
    public DrawOrder[] getDrawOrder() { return drawOrder; }

    public void setOnChartGestureListener(OnChartGestureListener listener) { onChartGestureListener = listener; }
    public OnChartGestureListener getOnChartGestureListener() { return onChartGestureListener; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoomEnabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public boolean isScaleXEnabled() { return scaleEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setNoDataText(String text) { noDataText = text; }
    public String getNoDataText() { return noDataText; }

    /**
     * Does nothing in this stub; the library applies these offsets to the chart's viewport, as it
     * does the y range on the next line.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {}
    public void setVisibleYRange(float minYRange, float maxYRange, YAxis.AxisDependency axis) {}

    public void setVisibleXRangeMaximum(float maxXRange) { visibleXRangeMaximum = maxXRange; moveViewToX(lowestVisibleX); }
    public void setVisibleXRangeMinimum(float minXRange) { visibleXRangeMinimum = minXRange; moveViewToX(lowestVisibleX); }

    /** The shown width of the x range: the axis range, kept within the visible range minimum and maximum. */
    public float getVisibleXRange() {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return Math.max(visibleXRangeMinimum, Math.min(visibleXRangeMaximum, range));
    }

    public float getLowestVisibleX() { return lowestVisibleX; }
    public float getHighestVisibleX() { return lowestVisibleX + getVisibleXRange(); }

    /** Moves the left edge of the view to xValue, kept within the axis range. */
    public void moveViewToX(float xValue) {
        // The move takes effect at once in this stub, whereas the library posts it as a job that
        // runs once the chart has its size.
        float max = Math.max(xAxis.getAxisMinimum(), xAxis.getAxisMaximum() - getVisibleXRange());
        lowestVisibleX = Math.max(xAxis.getAxisMinimum(), Math.min(max, xValue));
        invalidate();
    }

    public void stopDeceleration() {}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a horizontal drag is handled, with no pinch zoom, fling or tap highlight as in the
        // library; 200 px dragged on a 1000 px view showing 50 units moves the left edge back by
        // 10.
        if (!dragEnabled || getWidth() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (onChartGestureListener != null) onChartGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dX = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                moveViewToX(lowestVisibleX - dX * getVisibleXRange() / getWidth());
                if (onChartGestureListener != null) onChartGestureListener.onChartTranslate(event, dX, 0f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onChartGestureListener != null) onChartGestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.DRAG);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
