/*
 * Lays out a list of tile views as a vertical stack of horizontal rows, with three cells in each
 * row. setTiles clears the layout and opens a new row through addRow before every third tile.
 * addItem wraps each tile in a fixed-height cell that takes an equal share of the row width. Tiles
 * are detached from any current parent before they are added, so the same views can be passed in
 * again on a later call.
 */
package com.meldalio.android.companion.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.tiles.FlagTile;
import com.meldalio.android.companion.tiles.GoProTile;
import com.meldalio.android.companion.tiles.ImageTile;
import com.meldalio.android.util.GuiUtil;

import java.util.ArrayList;

public class DashboardTilesView extends LinearLayout {

	public DashboardTilesView(Context context) {
		this(context, null);
	}

	public DashboardTilesView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DashboardTilesView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(VERTICAL);
	}

	public void setTiles(ArrayList<View> tiles) {
		removeAllViews();
		// An empty list leaves the view empty, and this check also stops the padding loop from
		// running with a null row.
		if (tiles.size() != 0) {
			LinearLayout row = null;
			for (int i = 0, n = tiles.size(); i < n; i++) {
				if (i % 3 == 0) {
					row = addRow();
				}
				addItem(row, tiles.get(i));
			}

			// For 7 tiles the last row holds 1 tile, so 3 - 1 = 2 empty cells keep that tile at
			// the same width as the tiles above. For 6 tiles the result is 3, which is reset to 0
			// because the last row is already full.
			int missingTiles = 3 - (tiles.size() % 3);
			if (missingTiles == 3) {
				missingTiles = 0;
			}
			for (int i = 0; i < missingTiles; i++) {
				addItem(row, null);
			}
		}
	}

	private void addItem(LinearLayout row, View tile) {
		FrameLayout frameLayout = new FrameLayout(getContext());
		// A width of 0 with weight 1 splits each row equally among its three cells. The height is
		// 115 dp converted to pixels.
		LayoutParams params = new LayoutParams(0, GuiUtil.getPixelFromDp(getContext(), 115), 1);
		frameLayout.setLayoutParams(params);
		row.addView(frameLayout);
		if (tile != null) {
			// A View can have only one parent, so addView would throw if the tile were still
			// attached to a cell from an earlier call.
			if (tile.getParent() != null) {
				((ViewGroup) tile.getParent()).removeView(tile);
			}
			FrameLayout.LayoutParams tileLayoutParams;
			// FlagTile and GoProTile get a fixed width from resources, ImageTile gets a 100 dp
			// square, and any other tile wraps its content.
			if (tile instanceof FlagTile || tile instanceof GoProTile) {
				int tileWidth = (int) getResources().getDimension(R.dimen.tile_width_dashboard);
				tileLayoutParams = new FrameLayout.LayoutParams(tileWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
			} else if (tile instanceof ImageTile) {
				int size = GuiUtil.getPixelFromDp(getContext(), 100);
				tileLayoutParams = new FrameLayout.LayoutParams(size, size);
			} else {
				tileLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			}
			tileLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			tile.setLayoutParams(tileLayoutParams);
			frameLayout.addView(tile);
		}
	}

	private LinearLayout addRow() {
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(HORIZONTAL);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Each row gets a top margin of half the default margin, which separates it from the row
		// above.
		params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_margin_half), 0, 0);
		row.setLayoutParams(params);
		addView(row);
		return row;
	}

}
