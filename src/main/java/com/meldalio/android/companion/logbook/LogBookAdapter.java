/*
 * Flattens a list of log entries into list rows, with a date header row before each run of entries
 * that fall on the same day. The constructor walks the entries once. It records each new day in
 * mSections and the list position of that day's header in mDateIndexer. getSectionForPosition and
 * getPositionForSection map between list positions and those sections. getItemViewType, getItem
 * and getView build on them to tell headers from entries and to find the backing LogEntry. Header
 * rows show the date; entry rows show time, place and a row of tiles.
 */
package com.meldalio.android.companion.logbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.tiles.BaseTile;
import com.meldalio.android.companion.tiles.HorizontalScrollTileSwipeableContainer;
import com.meldalio.android.companion.tiles.TileFactory;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.text.UtcDateFormat;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes a list of {@link com.meldalio.android.domain.LogEntry}
 * in order to Display them as Listitems.
 *
 */
@Deprecated
public class LogBookAdapter extends BaseAdapter{

    public static final int TYPE_ENTRY = 0, TYPE_HEADER = 1;

    private List<LogEntry>  mLogEntries;
    /**
     * Epoch day of each section in list order; the index into this list is the section number.
     */
    private List<Integer>   mSections;
    /**
     * Maps an epoch day to the list position of its header row, kept in the same insertion order
     * as mSections.
     */
    private LinkedHashMap<Integer, Integer> mDateIndexer;

    private DateFormat      mDateFormat;
    private DateFormat      mTimeFormat;

    private LayoutInflater  mInflater;
    private Context         mContext;


    /**
     * Stores all views for reusing.
     */
    class ViewHolder{
        public int      type;

        //type = header
        public TextView header;

        //type = entry
        public TextView                          textTime, textPlace;
        public HorizontalScrollTileSwipeableContainer tileContainer;
    }


    /**
     * @param context the context every view will be associated with
     * @param list a list of {@link LogEntry}s
     */
    public LogBookAdapter(Context context,
                          List<LogEntry> list){
        mContext 		= context;
        mInflater 		= LayoutInflater.from(context);

        // store log entries
        mLogEntries     = list;

        mDateIndexer    = new LinkedHashMap();
        mSections = new ArrayList();

        int     prevEpochDay    = 0;
        int listSize = list.size();
        for(int i=0; i<listSize; i++){
            // Treats the local entry time as seconds, so dividing by 60, 60 and 24 gives whole
            // days since the epoch.
            int epochDay = (int)(list.get(i).getDateOfEntryLocal() / 60 / 60 / 24);
            if(epochDay != prevEpochDay){
                // The header position is the entry index plus one row for each earlier header.
                // With entries 0 and 1 on one day and entry 2 on the next, headers land at 0+0=0
                // and 1+2=3. That gives header, e0, e1, header, e2.
                mDateIndexer.put(epochDay, mSections.size() + i);
                mSections.add(epochDay);

                prevEpochDay = epochDay;
            }
        }

        // formats for header and entry time
        mDateFormat = UtcDateFormat.getDateFormat(mContext);
        mTimeFormat = UtcDateFormat.getTimeFormat(mContext);
    }


    /**
     * @param section the section number
     * @return the first positon of this section in the list
     */
    public int getPositionForSection(int section) {
        return mDateIndexer.get(mSections.get(section));
    }

    /**
     * @param position the position in the list
     * @return the section of the list that contains this cursor position
     */
    public int getSectionForPosition(int position) {
        int i=0;
        // Walks header positions in list order, counting headers that lie before the position.
        // With headers at 0 and 3, position 2 reaches header 3 and steps back to section 0, and
        // position 3 matches and stays at section 1.
        for(Map.Entry<Integer,Integer> entry : mDateIndexer.entrySet()) {
            if(entry.getValue()==position){
                break;
            }else if(entry.getValue()>position){
                i--;
                break;
            }
            i++;
        }
        // position lies in the last section
        if(mSections.size()==i)
            i--;
        // A position past the last header runs the loop out with i equal to the section count,
        // which the check above lowers to the last section; position 4 gives 1.
        return i;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        // One row per entry plus one header row per day.
        return mLogEntries.size()+mSections.size();
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        // Entry rows subtract every header up to and including their own section. Header rows
        // subtract one fewer, so they return the first entry of their day, whose date the header
        // shows. Position 4 gives 4-2=2 and position 3 gives 3-1=2.
        if (getItemViewType(position) == TYPE_ENTRY)
            return mLogEntries.get(position-(getSectionForPosition(position)+1));
        else
            return mLogEntries.get(position-(getSectionForPosition(position)));
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getViewTypeCount()
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // A row is a header only when it sits exactly at the start position of the section that
        // contains it.
        if(position == getPositionForSection(getSectionForPosition(position)))
            return TYPE_HEADER;
        else
            return TYPE_ENTRY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View v = convertView;
        int type = getItemViewType(position);

        ViewHolder holder = null;
        // Views are built only when none is recycled. ListView hands back convertViews by view
        // type, so a recycled holder already has the fields this type needs.
        if (v == null) {
            holder = new ViewHolder();

            if(type == TYPE_HEADER){
                v = mInflater.inflate(R.layout.header_text, null);

                holder.header = (TextView)v.findViewById(R.id.text);
            }else{
                v = mInflater.inflate(R.layout.list_item_logbook, null);

                holder.textTime       = (TextView)v.findViewById(R.id.text_time);
                holder.textPlace       = (TextView)v.findViewById(R.id.text_location);

                holder.tileContainer = (HorizontalScrollTileSwipeableContainer)v.findViewById(R.id.tile_container);
                holder.tileContainer.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

                Resources	res	= mContext.getResources();
                // Tile width, height and padding come from dimension resources in pixels before
                // the tiles are added.
                holder.tileContainer.setTileSize(res.getDimensionPixelSize(R.dimen.logbook_tile_width),
                        res.getDimensionPixelOffset(R.dimen.logbook_tile_height),
                        res.getDimensionPixelOffset(R.dimen.logbook_tile_padding));

                // create different tiles for logbook
                BaseTile[]	tiles	= new BaseTile[]{
                        TileFactory.createImageTile(mContext, 0),
                        TileFactory.createBloodGlucoseTile(mContext, false),
                        TileFactory.createMealTile(mContext, false),
                        TileFactory.createBolusTile(mContext, false),
                        TileFactory.createBasalTile(mContext, false),
                        TileFactory.createActivityTile(mContext, false),
                        TileFactory.createTagTile(mContext, 0),
                        TileFactory.createImageTile(mContext, 1),
                        TileFactory.createTagTile(mContext, 1)
                };
                // The same nine tiles, in this fixed order, are made once per entry view and
                // reused. setEntry fills them for each row.
                holder.tileContainer.setTiles(tiles, false);
            }

            holder.type = type;
            // Storing the holder as the tag lets the recycled branch reach the child views without
            // looking them up again.
            v.setTag(holder);
        } else {
            holder = (ViewHolder)v.getTag();
        }

        LogEntry entry = (LogEntry)getItem(position);
        if(type == TYPE_HEADER){
            holder.header.setText(mDateFormat.format(entry.getDate()));
        }else{
            // setup text
            holder.textTime.setText(mTimeFormat.format(entry.getDate()));
            holder.textPlace.setText(entry.getLocationText());

            holder.tileContainer.setEntry(entry);
            // Resets the horizontal scroll so a recycled row does not keep the offset of the entry
            // it showed before.
            holder.tileContainer.scrollTo(0, 0);
        }
        return v;
    }
}
