/*
 * Defines the tile identifiers, their default order and the shared separator index, and fills a
 * settings row for each identifier. adjustViewFromType is called per row by the adapter. It either
 * shows the divider row or resets the row's icon and then gives it the label and icon of one tile
 * type. getLogBookTilesOrderList rebuilds the stored order for display, inserting the divider at
 * SEPARATOR_POSITION.
 */
package com.meldalio.android.companion.settings.logbooksettings;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

public class SettingsViews {

    /**
     * Marker entry for the divider row; it sits in the list but is not a tile.
     */
    public static final String SEPARATOR = "Separator";
    public static final String SUGAR = "kMSBoodGlucoseTile";
    public static final String MEAL = "kMSCarbohydratesTile";
    public static final String BOLUS_INSULIN = "kMSInsulinBolusTile";
    public static final String BASIC_INSULIN = "kMSInsulinBasalTile";
    public static final String ACTIVITY = "kMSActivityTile";
    public static final String PHOTO2 = "kMSImageTileSecond";
    public static final String NOTICE = "kMSNotesTile";
    public static final String TAG1 = "kMSTagTileFirst";
    public static final String TAG2 = "kMSTagTileSecond";
    public static final String PHOTO1 = "kMSImageTileFirst";
    /**
     * Mutable and shared: the tiles settings screen overwrites it with its computed tiles-per-row
     * count, and the row styling and getLogBookTilesOrderList both read it.
     */
    public static int SEPARATOR_POSITION = 5;
    /**
     * Default order, used whenever no order is stored.
     */
    public static final String[] viewStrings = {
            PHOTO1,
            SUGAR,
            MEAL,
            BOLUS_INSULIN,
            BASIC_INSULIN,
            ACTIVITY,
            PHOTO2,
            TAG1,
            TAG2,
            NOTICE,
    };

    /**
     * The barView may be a recycled row, so every branch sets the visibility of the divider, the
     * content and the top line.
     */
    public static void adjustViewFromType(Context c, View barView, String viewType,int position, boolean hasSeparator) {
        CustomFontTextView mItemIcon = (CustomFontTextView) barView.findViewById(R.id.item_icon);
        CustomFontTextView mItemPriority = (CustomFontTextView) barView.findViewById(R.id.item_name);

        if (viewType.equals(SEPARATOR)) {
            createSeparator(barView);
        } else {
            // The row right after the divider gets a top line, but only if the list really
            // contains a divider; with SEPARATOR_POSITION 5 that is row 6.
            if (position == SEPARATOR_POSITION + 1 && hasSeparator) {
                barView.findViewById(R.id.separator_top).setVisibility(View.VISIBLE);
            } else {
                barView.findViewById(R.id.separator_top).setVisibility(View.GONE);
            }
            barView.findViewById(R.id.content_view).setVisibility(View.VISIBLE);
            barView.findViewById(R.id.separator_view).setVisibility(View.GONE);
            // Icon text, font and background are reset because a reused row may still carry a
            // glyph, the tag font or a drawable. Each type then sets either a background drawable
            // or a glyph text.
            mItemIcon.setText(null);
            mItemIcon.setCustomFont(c, "meldaLio_Icons-Regular.ttf");
            // setBackground exists only from API 16, so older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                mItemIcon.setBackground(null);
            } else {
                mItemIcon.setBackgroundDrawable(null);
            }
            // An identifier matching none of these keeps the reset icon and whatever label the row
            // already had.
            if (viewType.equals(SUGAR)) {
                createSugarView(mItemPriority, mItemIcon);
            } else if (viewType.equals(BASIC_INSULIN)) {
                createBasalInsulinView(mItemPriority, mItemIcon, c);
            } else if (viewType.equals(BOLUS_INSULIN)) {
                createBolusInsulinView(mItemPriority, mItemIcon, c);
            } else if (viewType.equals(MEAL)) {
                createMealView(mItemPriority, mItemIcon);
            } else if (viewType.equals(ACTIVITY)) {
              createActivityView(mItemPriority, mItemIcon);
            } else if (viewType.equals(PHOTO1)) {
                createPhotoView(mItemPriority, mItemIcon,1);
            } else if (viewType.equals(PHOTO2)) {
                createPhotoView(mItemPriority, mItemIcon,2);
            } else if (viewType.equals(TAG1)) {
                createTagView(c,mItemPriority, mItemIcon,1);
            } else if (viewType.equals(TAG2)) {
                createTagView(c,mItemPriority, mItemIcon,2);
            } else if (viewType.equals(NOTICE)) {
                createNoticeView(mItemPriority, mItemIcon);
            }
        }
    }

    private static void createSeparator(View barView) {
        barView.findViewById(R.id.separator_top).setVisibility(View.GONE);
        barView.findViewById(R.id.content_view).setVisibility(View.GONE);
        barView.findViewById(R.id.separator_view).setVisibility(View.VISIBLE);
    }

    private static void createSugarView(TextView mItemPriority, TextView mItemIcon) {
        mItemPriority.setText(R.string.entriesItemNameBloodGlucuse);
        mItemIcon.setBackgroundResource(R.drawable.flags_m_zuc);
    }

    private static void createBasalInsulinView(TextView mItemPriority, TextView mItemIcon, Context c) {
        TherapySettings therapySettings = TherapySettings.getInstance(c);
        // The label depends on the insulin type; if it is neither pen nor pump, the label is left
        // unchanged.
        if (therapySettings.isInsulineTypePen()) {
            mItemPriority.setText(R.string.entriesItemNameBasal);
        } else if (therapySettings.isInsulineTypePump()) {
            mItemPriority.setText(R.string.entriesItemNameTempBasal);
        }
        mItemIcon.setBackgroundResource(R.drawable.flags_m_ins);
    }

    private static void createBolusInsulinView(TextView mItemPriority, TextView mItemIcon, Context c) {
        TherapySettings therapySettings = TherapySettings.getInstance(c);
        if (therapySettings.isInsulineTypePen()) {
            // Line breaks are stripped so the pen bolus label shows on one line.
            String substring = c.getString(R.string.entriesItemNameBolusPen).replace("\n", "");
            mItemPriority.setText(substring);
        } else if (therapySettings.isInsulineTypePump()) {
            mItemPriority.setText(R.string.entriesItemNameBolusPump);
        }
        mItemIcon.setBackgroundResource(R.drawable.flags_m_ins);
    }

    private static void createMealView(TextView mItemPriority, TextView mItemIcon) {
        mItemPriority.setText(R.string.entriesItemNameCarbonhydrates);
        mItemIcon.setBackgroundResource(R.drawable.flags_m_nar);
    }

    private static void createActivityView(TextView mItemPriority, TextView mItemIcon) {
        mItemPriority.setText(R.string.entriesItemNameActivity);
        mItemIcon.setBackgroundResource(R.drawable.flags_m_act);
    }

    private static void createPhotoView(TextView mItemPriority, TextView mItemIcon, int count) {
        mItemPriority.setText(count==1 ? R.string.tileTitleFoto1 : R.string.tileTitleFoto2);
        mItemIcon.setText(R.string.icon_photo);
    }

    private static void createTagView(Context c, TextView mItemPriority, TextView mItemIcon, int count) {
        mItemPriority.setText(count==1 ? R.string.tileTitleTag1 : R.string.tileTitleTag2);
        ((CustomFontTextView)mItemIcon).setCustomFont(c, "meldaLio_VisualTags-Regular.ttf");
        mItemIcon.setText(R.string.tag_placeholder);
    }

    private static void createNoticeView(TextView mItemPriority, TextView mItemIcon) {
        mItemPriority.setText(R.string.entriesItemNameNotes);
        mItemIcon.setText(R.string.icon_description);
    }

    /**
     * With nothing stored, this returns the defaults without a divider. Otherwise SEPARATOR goes
     * before the entry at SEPARATOR_POSITION: with position 5 and ten stored tiles, the result has
     * eleven entries. A stored order of five or fewer tiles gets no divider.
     */
    public static List<String> getLogBookTilesOrderList(Context context){
        List<String> viewList = new ArrayList<>();
        String[] tilesorder = TherapySettings.getInstance(context).getLogBookTilesOrder();

        if (tilesorder == null) {
            for (int i = 0; i < SettingsViews.viewStrings.length; i++) {
                viewList.add(SettingsViews.viewStrings[i]);
            }
        } else {
            for (int i = 0; i < tilesorder.length; i++) {
                if(i ==SettingsViews.SEPARATOR_POSITION){
                    viewList.add(SettingsViews.SEPARATOR);
                }
                viewList.add(tilesorder[i]);
            }

        }
        return viewList;
    }

}
