/*
 * Shows a fixed layout inflated once in initView and binds no data. setDataToView is empty, so
 * entries and formatters set on this tile are stored but never rendered.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.companion.R;

public class GoProTile extends BaseTile {

    public GoProTile(Context context) {
        super(context);
    }

    public GoProTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoProTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        View.inflate(context, R.layout.tile_go_pro, this);
    }

    @Override
    public void setDataToView() {

    }
}
