/*
 * Gathers static helpers around Android text-layout calls and the typed Intent extra lookup.
 * Callers get LineBreakConfig objects, BoringLayout metrics and layouts, and notification tracking
 * params through one place.
 */
package com.meldalio.logbook.common.notification;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.meldalio.monitoring.track.BaseTrack;

import java.io.Serializable;

public abstract class NotificationTextLayouts {

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDirection) {
        // Passing true asks for fallback line spacing, and null lets isBoring allocate a new
        // Metrics. The result is null when the text is not boring, such as text that spans several
        // lines.
        return BoringLayout.isBoring(text, textPaint, textDirection, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment align, BoringLayout.Metrics boring, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // A spacing multiplier of 1.0 and extra spacing of 0.0 keep the font's normal line height.
        // The final true matches the fallback spacing that createBoringMetrics measures with.
        return new BoringLayout(text, paint, outerWidth, align, 1.0f, 0.0f, boring, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static Serializable getNotificationTrackingParams(Intent intent) {
        // Returns null when the extra is absent or is not a BaseTrack.Params.
        return intent.getSerializableExtra("notificationTrackingParams", BaseTrack.Params.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder staticLayoutBuilder, LineBreakConfig lineBreakConfig) {
       staticLayoutBuilder.setLineBreakConfig(lineBreakConfig);
    }
}
