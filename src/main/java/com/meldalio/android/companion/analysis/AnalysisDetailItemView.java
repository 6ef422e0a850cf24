/*
 * Builds the detail view for one analysis period from a list of log entries. It shows a row of
 * five summary flag tiles, a header naming the first and last day of the period, a graph, and rows
 * of tag, meal-image and challenge tiles. The constructor inflates the layout, and initView must
 * then be called to look up each child by id and fill it. getTagNameCountMap and getImages reduce
 * the entries to tag counts and a flat image list for initView. The image container is kept in a
 * field so callers can reach it after initView.
 */
package com.meldalio.android.companion.analysis;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.challenges.ChallengeCacheHelper;
import com.meldalio.android.companion.tiles.ChallengeTile;
import com.meldalio.android.companion.tiles.FlagTile;
import com.meldalio.android.companion.tiles.HorizontalScrollImageTileContainer;
import com.meldalio.android.companion.tiles.HorizontalScrollTileSwipeableContainer;
import com.meldalio.android.companion.tiles.ImageTile;
import com.meldalio.android.companion.tiles.TagTile;
import com.meldalio.android.companion.tiles.TileFactory;
import com.meldalio.android.companion.views.graph.GraphView;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.Tag;
import com.meldalio.android.domain.formatters.BaseLogEntryFormatter;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.LogEntriesMath;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AnalysisDetailItemView extends LinearLayout {

    /**
     * Both containers are assigned only in initView, so they stay null until initView has run.
     */
    private HorizontalScrollImageTileContainer mImageContainer;
    private HorizontalScrollImageTileContainer mChallengeContainer;
    /**
     * Uses the device's short date setting, while the day-of-week pattern uses the default
     * locale's full weekday name.
     */
    private final DateFormat mDateFormat;
    private final DateFormat mDayOfWeekFormat;

    public AnalysisDetailItemView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        // The item fills the parent's width and takes the height its content needs.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        // Attaches the layout's children directly to this view; initView's findViewById calls
        // depend on this having happened.
        inflate(context, R.layout.view_analysis_detail_item, this);

        mDayOfWeekFormat = new SimpleDateFormat("EEEE");
        mDateFormat = android.text.format.DateFormat.getDateFormat(context);
    }

    /**
     * startEpochSecondsInTimezone is the local start of the period and drives both the header
     * dates and the graph. challenges may be null or empty, and then the challenge section is
     * hidden.
     */
    public void initView(List<LogEntry> entryList, LogEntriesMath math, final GraphView.Type graphType, final long startEpochSecondsInTimezone, List<Challenge> challenges) {
        // hypo/hyper description text
        String hypoHyperText = getContext().getString(R.string.graphLabelsHypo) + "/" + getContext().getString(R.string.graphLabelsHyper);
        ((TextView) findViewById(R.id.text_hypo_hyper)).setText(hypoHyperText);

        HorizontalScrollTileSwipeableContainer flagContainer = (HorizontalScrollTileSwipeableContainer) findViewById(R.id.container_flags);

        // adding the tiles
        FlagTile[] flags = new FlagTile[5];
        Context context = getContext();
        // The array index fixes the order of tiles in the row: average, deviation, hypo/hyper,
        // carb sum and activity sum.
        flags[0] = TileFactory.createAverageTile(context, entryList, math, true, 0);
        // blood glucose average as calculated by the average tile
        float average = ((BaseLogEntryFormatter) flags[0].getFormatter()).getLogEntriesMath().getBloodGlucoseAverage();
        flags[1] = TileFactory.createDeviationTile(context, entryList, math, true, 0);
        flags[2] = TileFactory.createHypoHyperFlagTile(context, entryList, math, 0);
        flags[3] = TileFactory.createCarbSumTile(context, entryList, math, true, 0);
        flags[4] = TileFactory.createActivitySumTile(context, entryList, math, true, 0);

        // the average tile is created once more with the same arguments
        flags[0] = TileFactory.createAverageTile(getContext(), entryList, math, true, 0);

        // This padding is shared by the flag and image rows; the tag and challenge rows pass zero
        // instead.
        int tilePadding = getResources().getDimensionPixelSize(R.dimen.logbook_tile_padding);
        // The tile width is sized so that five tiles fit across the screen, which matches the five
        // flags built above.
        flagContainer.setTileSizeFromScreenWidth(5, tilePadding);
        flagContainer.setTiles(flags, false);

        GraphView graphView = (GraphView) findViewById(R.id.graph);
        TextView dateText = (TextView) findViewById(R.id.text_header_date);

        // The header reads "weekday, date - weekday, date", with the end day found by adding 1, 6
        // or 13 days to the start. For a WEEK starting Monday the 3rd, adding 6 gives Sunday the
        // 9th, covering seven days inclusive. Any other graph type leaves both the header and the
        // graph untouched.
        switch (graphType){
            case LAST_24_HOURS: {
                // date text
                Calendar cal = CalendarUtil.getCalendarInTimeZone(startEpochSecondsInTimezone);
                StringBuilder headlineStringBuilder = new StringBuilder(mDayOfWeekFormat.format(cal.getTime()));
                headlineStringBuilder.append(", ").append(mDateFormat.format(cal.getTime()));
                headlineStringBuilder.append(" - ");
                // Calendar.add normalises across month and year ends, so a start on 31 December
                // yields 1 January of the next year.
                cal.add(Calendar.DAY_OF_YEAR, 1);
                headlineStringBuilder.append(mDayOfWeekFormat.format(cal.getTime()))
                        .append(", ").append(mDateFormat.format(cal.getTime()));
                dateText.setText(headlineStringBuilder);
                // graph
                graphView.init24hGraph(startEpochSecondsInTimezone, entryList);
            } break;
            case WEEK: {
                // date text
                Calendar cal = CalendarUtil.getCalendarInTimeZone(startEpochSecondsInTimezone);
                StringBuilder headlineStringBuilder = new StringBuilder(mDayOfWeekFormat.format(cal.getTime()));
                headlineStringBuilder.append(", ").append(mDateFormat.format(cal.getTime()));
                headlineStringBuilder.append(" - ");
                cal.add(Calendar.DAY_OF_YEAR, 6);
                headlineStringBuilder.append(mDayOfWeekFormat.format(cal.getTime()))
                        .append(", ").append(mDateFormat.format(cal.getTime()));
                dateText.setText(headlineStringBuilder);
                // graph
                graphView.initWeekGraph(startEpochSecondsInTimezone, entryList, false, average);
            } break;
            // The two-week graph reuses initWeekGraph with the boolean set to true, and it also
            // receives the average read from the first flag tile.
            case TWO_WEEKS: {
                // date text
                Calendar cal = CalendarUtil.getCalendarInTimeZone(startEpochSecondsInTimezone);
                StringBuilder headlineStringBuilder = new StringBuilder(mDayOfWeekFormat.format(cal.getTime()));
                headlineStringBuilder.append(", ").append(mDateFormat.format(cal.getTime()));
                headlineStringBuilder.append(" - ");
                cal.add(Calendar.DAY_OF_YEAR, 13);
                headlineStringBuilder.append(mDayOfWeekFormat.format(cal.getTime()))
                        .append(", ").append(mDateFormat.format(cal.getTime()));
                dateText.setText(headlineStringBuilder);
                // graph
                graphView.initWeekGraph(startEpochSecondsInTimezone, entryList, true, average);
            } break;
        }

        HorizontalScrollTileSwipeableContainer tagContainer = (HorizontalScrollTileSwipeableContainer) findViewById(R.id.container_tags);

        // The tag row is built from per-name counts over all entries and is shown only if at least
        // one tag occurs.
        HashMap<String, Integer> tagMap = getTagNameCountMap(entryList);
        if(tagMap.size() > 0) {
            TagTile[] tagTiles = new TagTile[tagMap.size()];
            Iterator<String> tagIterator = tagMap.keySet().iterator();
            // The iterator and the array both come from the same map, so next() is called exactly
            // as many times as there are keys.
            for (int i = 0; i < tagTiles.length; i++) {
                String tagName = tagIterator.next();
                tagTiles[i] = TileFactory.createTagTile(getContext(), tagName, tagMap.get(tagName));
            }

            // Sorts by descending count: counts 3 and 5 give 5 - 3 = 2 > 0, so the tile with 5
            // goes first. Ties keep the map's unspecified iteration order.
            Arrays.sort(tagTiles, new Comparator<TagTile>() {
                @Override
                public int compare(TagTile lhs, TagTile rhs) {
                    return rhs.getCount() - lhs.getCount();
                }
            });

            tagContainer.setTileSizeFromScreenWidth(5, 0);
            tagContainer.setTiles(tagTiles, false);
            findViewById(R.id.text_headline_tags).setVisibility(VISIBLE);
        } else {
            // With no tags, both the headline and the container are hidden, so the section takes
            // no space.
            findViewById(R.id.text_headline_tags).setVisibility(GONE);
            tagContainer.setVisibility(GONE);
        }

        mImageContainer = (HorizontalScrollImageTileContainer) findViewById(R.id.container_images);
        List<Image> images = getImages(entryList);
        // One image tile is made per image, in entry order, and the section is hidden when there
        // are none.
        if (images.size() > 0) {
            ImageTile[] imageTiles = new ImageTile[images.size()];
            for (int i = 0; i < imageTiles.length; i++) {
                imageTiles[i] = TileFactory.createImageTile(getContext(), images.get(i), false);
            }
            mImageContainer.setTileSizeFromScreenWidth(5, tilePadding);
            mImageContainer.setTiles(imageTiles, false);
            findViewById(R.id.text_headline_pics).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.text_headline_pics).setVisibility(GONE);
            mImageContainer.setVisibility(GONE);
        }

        mChallengeContainer = (HorizontalScrollImageTileContainer) findViewById(R.id.container_challenges);
        if (challenges == null || challenges.isEmpty()) {
            findViewById(R.id.text_headline_challenges).setVisibility(GONE);
            mChallengeContainer.setVisibility(GONE);
        } else {
            // Counts challenges per configuration id; ids 4, 4 and 7 give {4: 2, 7: 1}.
            HashMap<Long, Integer> config = new HashMap<>();
            for (Challenge c : challenges) {
                if (config.containsKey(c.getConfigurationId())) {
                    config.put(c.getConfigurationId(), config.get(c.getConfigurationId()) + 1);
                } else {
                    config.put(c.getConfigurationId(), 1);
                }
            }

            // Only configurations found in the cached list get a tile. A challenge whose
            // configuration id is missing from the cache is counted but never shown.
            ArrayList<ChallengeConfiguration> configList = ChallengeCacheHelper.loadChallengeConfigurationsFromCache(getContext());
            ArrayList<ChallengeTile> challengeTiles = new ArrayList<>();
            for (ChallengeConfiguration configuration : configList) {
                if (config.containsKey(configuration.getId())) {
                    ChallengeTile tile = TileFactory.createChallengeTileWithCount(getContext(), configuration,
                            ChallengeTile.ChallengeTileType.COUNT_SYMBOL, config.get(configuration.getId()));
                    // The bottom padding is cleared on each tile, and on the container below, so
                    // the row sits flush at the bottom.
                    tile.setPadding(tile.getPaddingLeft(), tile.getPaddingTop(), tile.getPaddingRight(), 0);
                    challengeTiles.add(tile);
                }
            }
            // Sorts by descending count without subtraction. Collections.sort is stable, so tiles
            // with equal counts keep the cache order.
            Collections.sort(challengeTiles, new Comparator<ChallengeTile>() {
                @Override
                public int compare(ChallengeTile lhs, ChallengeTile rhs) {
                    return (lhs.getCount() > rhs.getCount()) ? -1 : (lhs.getCount() < rhs.getCount()) ? 1 : 0;
                }
            });
            mChallengeContainer.setTileSizeFromScreenWidth(5, 0);

            mChallengeContainer.setTiles(challengeTiles.toArray(new ChallengeTile[challengeTiles.size()]), false);
            mChallengeContainer.setPadding(mChallengeContainer.getPaddingLeft(), mChallengeContainer.getPaddingTop(), mChallengeContainer.getPaddingRight(), 0);
        }
    }

    /**
     * Returns null if initView has not been called yet.
     */
    public HorizontalScrollImageTileContainer getImageTileContainer() {
        return mImageContainer;
    }

    /**
     * retrieves all tags present in the list of logEntries and counts their occurrence
     * @param entryList the entries to scan for tags
     * @return a map of tag names and their occurrence in the entries
     */
    private HashMap<String, Integer> getTagNameCountMap(List<LogEntry> entryList) {
        // Counts are keyed by tag name, so different Tag objects that share a name are added into
        // one count.
        HashMap<String, Integer> tagMap = new HashMap<>();

        for (LogEntry logEntry : entryList) {
            Collection<Tag> tags = logEntry.getTags();
            for (Tag tag : tags) {
                Integer currentCount = tagMap.get(tag.getName());
                tagMap.put(tag.getName(), (currentCount != null) ? currentCount + 1 : 1);
            }
        }

        return tagMap;
    }

    /**
     * retrieves all meal images present in the list of logEntries
     * @param entryList the entries to scan for images
     * @return a list of all meal images of the entries
     */
    private List<Image> getImages(List<LogEntry> entryList) {
        ArrayList<Image> images = new ArrayList<>();
        for (LogEntry logEntry : entryList) {
            Collection<Image> mealImages = logEntry.getMealImages();
            // Entries whose image collection is null add nothing, and images keep the order of
            // their entries.
            if (mealImages != null) {
                images.addAll(mealImages);
            }
        }
        return images;
    }
}
