// Stand-in for MPAndroidChart's com.github.mikephil.charting.jobs.MoveViewJob (JitPack only, not on Maven
// Central): a pending move of a chart's view to a value, taken from a static pool; only the members the app
// calls (the app replaces the pool by reflection).
package com.github.mikephil.charting.jobs;

import android.view.View;
import com.github.mikephil.charting.utils.ObjectPool;

public class MoveViewJob extends ObjectPool.Poolable {
    private static ObjectPool<MoveViewJob> pool = ObjectPool.create(2, new MoveViewJob(null, 0f, 0f, null, null));

    protected final Object viewPortHandler;
    protected final float xValue;
    protected final float yValue;
    protected final Object transformer;
    protected final View view;

    public MoveViewJob(Object viewPortHandler, float xValue, float yValue, Object transformer, View view) {
        this.viewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.yValue = yValue;
        this.transformer = transformer;
        this.view = view;
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MoveViewJob(viewPortHandler, xValue, yValue, transformer, view);
    }
}
