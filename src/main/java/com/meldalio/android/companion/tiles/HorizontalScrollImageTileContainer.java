/*
 * Extends the swipeable horizontal tile container so that only ImageTiles currently on screen hold
 * their images. Each scroll change walks the tiles, loading images for visible ones and unloading
 * the rest. loadVisibleImages runs the same pass on demand, and unloadImages releases every image.
 */
package com.meldalio.android.companion.tiles;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

public class HorizontalScrollImageTileContainer extends HorizontalScrollTileSwipeableContainer {
    public HorizontalScrollImageTileContainer(Context context) {
        super(context);
    }

    public HorizontalScrollImageTileContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public HorizontalScrollImageTileContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadVisibleImages(){
        Tile[] tilesToDispatch = getTiles();
        if (tilesToDispatch != null && tilesToDispatch.length != 0)  {
            // Runs the visibility pass without a real scroll; the superclass handler also receives
            // these zero positions.
            onScrollChanged(0, 0, 0, 0);
        }
    }

    public void unloadImages(){
        Tile[] tiles = getTiles();
      if (tiles != null && tiles.length != 0) {
        for (Tile tile : tiles) {
          // Tiles that are not ImageTiles are skipped, both here and in the scroll pass.
          if (tile instanceof ImageTile) {
            ImageTile imageTile = (ImageTile) tile;
            imageTile.unloadImage();
          }
        }
      }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // load images of visible tiles, unload the rest
        Tile[] tiles = getTiles();
        if (tiles != null && tiles.length != 0) {
            Rect scrollBounds = new Rect();
            // getLocalVisibleRect below writes into this same Rect, so its hit-rect contents are
            // replaced for each tile. Only the boolean result decides loading.
            getHitRect(scrollBounds);
            for (Tile tile : tiles) {
                if (tile instanceof ImageTile) {
                    ImageTile imageTile = (ImageTile) tile;
                    // True when any part of the tile is visible, so partly visible tiles load too.
                    if (imageTile.getLocalVisibleRect(scrollBounds)) {
                        imageTile.loadImage();
                    } else {
                        imageTile.unloadImage();
                    }
                }
            }
        }
    }
}
