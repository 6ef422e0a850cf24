/*
 * Feeds a horizontal RecyclerView that shows one log entry as a row of square tiles, preceded by a
 * swipe-revealed panel of edit and delete actions. refresh builds the ordered list of Data records
 * from the configured tile order and from the entry's values that are present. getItemViewType,
 * onCreateViewHolder and onBindViewHolder then turn each record into a sized view and fill it from
 * the entry stored in currentLogEntry. After a refresh, position 0 is the action panel and
 * position 1 a narrow spacer; the scroll listener and refresh use the spacer's left edge to keep
 * the panel either fully hidden or fully shown. refresh must run before any binding, since the
 * binders read the entry, tags, images and constituents it stores.
 */
package com.meldalio.logbook.gridview.list;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryMedication;
import com.meldalio.android.domain.LogEntryNutritionalConstituent;
import com.meldalio.android.domain.Tag;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.logentry.android.DeprecatedLogEntryExtensionsKt;
import com.meldalio.logbook.common.logentry.core.LogEntryBolusExtensionsKt;
import com.meldalio.logbook.common.logentry.core.LogEntryImage;
import com.meldalio.logbook.common.logentry.core.LogEntryImageKt;
import com.meldalio.logbook.formatterfamily.ActivityFormatter;
import com.meldalio.logbook.formatterfamily.ActivityNoteFormatter;
import com.meldalio.logbook.formatterfamily.BasalPenFormatter;
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.logbook.formatterfamily.BloodPressureFormatter;
import com.meldalio.logbook.formatterfamily.BodyWeightFormatter;
import com.meldalio.logbook.formatterfamily.BolusCorrectionFormatter;
import com.meldalio.logbook.formatterfamily.BolusFoodFormatter;
import com.meldalio.logbook.formatterfamily.BolusPenFormatter;
import com.meldalio.logbook.formatterfamily.BolusPumpFormatter;
import com.meldalio.logbook.formatterfamily.CarbsFormatter;
import com.meldalio.logbook.formatterfamily.Hba1cFormatter;
import com.meldalio.logbook.formatterfamily.KetonesFormatter;
import com.meldalio.logbook.formatterfamily.MealDescriptionFormatter;
import com.meldalio.logbook.formatterfamily.NoteFormatter;
import com.meldalio.logbook.formatterfamily.StepsFormatter;
import com.meldalio.logbook.formatterfamily.TempBasalPumpFormatter;
import com.meldalio.logbook.gridview.swipe.OnTileClickListener;
import com.meldalio.logbook.tilefamily.TileType;
import com.meldalio.logbook.tilefamily.presentationtile.GenericTagTile;
import com.meldalio.logbook.tilefamily.presentationtile.ImageTile;
import com.meldalio.logbook.tilefamily.presentationtile.LogEntryTile;
import com.meldalio.logbook.tilefamily.presentationtile.MedicationTile;
import com.meldalio.logbook.tilefamily.presentationtile.NoteTile;
import com.meldalio.logbook.tilefamily.presentationtile.PresentationTileFactory;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.util.LogbookOrderHelper;
import com.meldalio.logbook.util.VerificationHelperKt;
import com.meldalio.monitoring.log.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LogbookListItemTilesAdapter
        extends RecyclerView.Adapter<LogbookListItemTilesAdapter.PresentationTileViewHolder>
{
    public static final String TAG = "LogbookListItemTilesAdapter";

    /**
     * Supplies the user-configured list of tile keys that refresh walks to decide which tiles
     * appear and in what order.
     */
    private LogbookOrderHelper logbookOrderHelper;

    /**
     * Internal view-type codes returned by getItemViewType; several TileType values collapse onto
     * TYPE_LOGENTRY and TYPE_NOTE, so those tiles share one view class and recycle together.
     */
    private static final int TYPE_LOGENTRY = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_TAG = 2;
    private static final int TYPE_NUTRIONAL_CONSTITUENT = 3;
    private static final int TYPE_NOTE = 4;
    private static final int TYPE_MEDICATION = 5;
    private static final int TYPE_HOLDER = 6;
    private static final int TYPE_VIEW_BUFFER = 7;
    private static final int TYPE_PLACEHOLDER = 8;

    private final Context context;
    /**
     * Edge length in pixels of every square tile, read from the logbook_tile_width dimension and
     * truncated to int; it is also the height of the spacer view.
     */
    private final int size;
    /**
     * Single inflated action panel, reused as the view for the HOLDER position; its width is how
     * far the row must scroll to hide or reveal it.
     */
    private final View swipeView;
    private final View swipeToDelete;
    private final View swipeToVerifiedDelete;
    private final View swipeToEdit ;
    /**
     * Entry whose tiles are shown; set by refresh and read by the binders and by the edit and
     * delete buttons.
     */
    private LogEntry currentLogEntry;
    private List<Tag> tags;
    private List<LogEntryImage> images;
    private List<LogEntryNutritionalConstituent> nutritionalConstituents;
    /**
     * Pixel width of the default display, used by refresh to estimate how many tiles fill one
     * screen.
     */
    private final int screenWidth;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;
    private final LinearLayoutManager linearLayoutManager;

    /**
     * Held weakly so the adapter does not keep the click receiver alive; it must be set before an
     * edit or delete tap, because the click handlers call get on it directly.
     */
    private WeakReference<OnTileClickListener> onTileClickListener;
    /**
     * Set once the spacer has been scrolled flush to the left edge, so onScrolled performs that
     * initial alignment only once.
     */
    private boolean layoutInitialised = false;

    /**
     * Shows exactly one of the two delete actions: the verified variant when the entry's blood
     * glucose passes the IBG/BGStar verification check, otherwise the plain one. It must run after
     * currentLogEntry is set.
     */
    private void configSwipeToDelete() {
        if (VerificationHelperKt.isBloodGlucoseVerifiedByIBGOrBGStar(currentLogEntry)) {
            swipeToDelete.setVisibility(View.GONE);
            swipeToVerifiedDelete.setVisibility(View.VISIBLE);
        } else {
            swipeToDelete.setVisibility(View.VISIBLE);
            swipeToVerifiedDelete.setVisibility(View.GONE);
        }
    }

    /**
     * One row of the adapter: which tile to draw and, for list-backed tiles, the index into the
     * matching list of images, tags, constituents or medications. refresh creates every record
     * with index 0.
     */
    private static class Data {
        public Data(TileType tileType, int position) {
            this.tileType = tileType;
            this.position = position;
        }
        public TileType tileType;
        public int position = -1;
    }

    /**
     * Backing list for the adapter; its size is getItemCount and its order is the on-screen order.
     */
    private final List<Data> currentTileTypeOrders;

    @NonNull
    private LogEntryTile createPlaceholderTile() {
        LogEntryTile tile = PresentationTileFactory.createPlaceholderTile(context);
        tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return tile;
    }



    /**
     * The RecyclerView must already have a LinearLayoutManager, since it is cast and stored here
     * and later used to find the spacer at position 1.
     */
    public LogbookListItemTilesAdapter(final Context context, RecyclerView recyclerView, LogbookOrderHelper logbookOrderHelper) {

        this.context = context;
        this.recyclerView = recyclerView;
        this.logbookOrderHelper = logbookOrderHelper;

        size = (int)context.getResources().getDimension(R.dimen.logbook_tile_width);
        currentTileTypeOrders = new ArrayList<>();

        this.recyclerView = recyclerView;
        linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();

        swipeView = View.inflate(context, R.layout.swipe_to_show_options, null);
        // The panel is given wrap-content width and full height, so its width comes from its own
        // layout.
        swipeView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.MATCH_PARENT));
        swipeToDelete = swipeView.findViewById(R.id.swipe_to_delete);
        swipeToVerifiedDelete = swipeView.findViewById(R.id.swipe_to_verified_delete);
        swipeToEdit = swipeView.findViewById(R.id.swipe_to_edit);
        swipeToVerifiedDelete.setClickable(true);
        // Delete and edit both report the current entry to the listener, then scroll right by the
        // panel's width so the panel slides out of view after the action.
        swipeToDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnTileClickListener tileClickListener = onTileClickListener.get();
                if (tileClickListener != null) {
                    tileClickListener.onClickDelete(currentLogEntry);
                }
                recyclerView.smoothScrollBy(swipeView.getWidth(), 0);
            }
        });
        swipeToEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnTileClickListener tileClickListener = onTileClickListener.get();
                if (tileClickListener != null) {
                    tileClickListener.onClickEdit(currentLogEntry);
                }
                recyclerView.smoothScrollBy(swipeView.getWidth(), 0);
            }
        });
        // Sets the RecyclerView's scroll listener, which snaps the action panel open or shut
        // depending on where the spacer at position 1 has come to rest.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once scrolling stops, a spacer left edge inside the panel's width means the
                // panel is partly visible. With a 200px panel, a left of 60 is under half, so the
                // row scrolls 60px forward and the panel hides. A left of 140 is over half, so it
                // scrolls by -(200-140) = -60 and the panel is fully revealed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = linearLayoutManager.findViewByPosition(1);
                    // findViewByPosition returns null when the spacer is not laid out, in which
                    // case nothing snaps.
                    if (view == null)
                        return;
                    if (view.getLeft() > 0 && view.getLeft() < swipeView.getWidth()/2 ) {
                        recyclerView.smoothScrollBy(view.getLeft(), 0);
                    }else if (view.getLeft() >0 && view.getLeft() >swipeView.getWidth()/2 ) {
                        recyclerView.smoothScrollBy(-(swipeView.getWidth() - view.getLeft()) , 0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step but acts only until layoutInitialised is set.
                View view = linearLayoutManager.findViewByPosition(1);

                if (view == null)
                    return;
                // The first time the spacer is seen right of the left edge, which means the panel
                // is showing, it is jumped flush left without animation so the row starts with the
                // panel hidden.
                if (view.getLeft() > 0 && !layoutInitialised)
                {
                    layoutInitialised = true;
                    recyclerView.scrollBy(view.getLeft(), 0);
                }
            }
        });

        // Screen width in pixels from the default display; the local Point named size shadows the
        // tile-size field, which is already set above.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

    }

    @Override
    public int getItemCount() {
        return currentTileTypeOrders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Holder, spacer and placeholder get their own codes, and the three note kinds share
        // TYPE_NOTE. Every value not listed, such as STEPS or HBA1C, falls to TYPE_LOGENTRY and is
        // told apart later in onBindViewHolder.
        TileType tileType = currentTileTypeOrders.get(position).tileType;
        if (tileType == TileType.HOLDER) {
            return TYPE_HOLDER;
        }else if (tileType == TileType.BUFFER) {
            return TYPE_VIEW_BUFFER;
        }
        else if (tileType == TileType.TAG) {
            return TYPE_TAG;
        }
        else if (tileType == TileType.NUTRITION_TAG) {
            return TYPE_NUTRIONAL_CONSTITUENT;
        }
        else if (tileType == TileType.IMAGE) {
            return TYPE_IMAGE;
        }
        else if (tileType == TileType.NOTES || tileType == TileType.MEAL_NOTE || tileType == TileType.ACTIVITY_NOTE) {
            return TYPE_NOTE;
        } else if (tileType == TileType.MEDICATION) {
            return TYPE_MEDICATION;
        }
        else if (tileType == TileType.PLACEHOLDER) {
            return TYPE_PLACEHOLDER;
        }
        else {
            return TYPE_LOGENTRY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PresentationTileViewHolder holder, int position) {

        // HOLDER, BUFFER and PLACEHOLDER rows match no branch below; their views take no per-entry
        // data.
        int viewType = getItemViewType(position);

        if (viewType == TYPE_IMAGE) {
            ImageTile tile = holder.wrapToImageTile();
            // The record's index selects the image; a missing list or an out-of-range index binds
            // null instead of throwing.
            int viewId = currentTileTypeOrders.get(position).position;
            if (images == null || viewId >= images.size())
                tile.setImageTile(null);
            else tile.setImageTile(images.get(viewId).getId());

        }
        else if (viewType == TYPE_LOGENTRY){
            LogEntryTile tile = holder.wrapToLogEntryTile();
            TileType tileType = currentTileTypeOrders.get(position).tileType;
             // A new formatter is created on each bind and decides which field of the entry the
             // tile displays; TileType values without a case keep whatever formatter the tile
             // already has.
             switch (tileType) {
                 case STEPS:
                     tile.setFormatter(new StepsFormatter(context));
                     break;
                 case WEIGHT:
                     tile.setFormatter(new BodyWeightFormatter(context));
                     break;
                 case BLOOD_GLUCOSE:
                     tile.setFormatter(new BloodGlucoseFormatter(context));
                     break;
                 case KETONE:
                     tile.setFormatter(new KetonesFormatter(context));
                     break;
                 case BLOOD_PRESSURE:
                     tile.setFormatter(new BloodPressureFormatter(context));
                     break;
                 case CARBS:
                     tile.setFormatter(new CarbsFormatter(context));
                     break;
                 case ACTIVITY:
                     tile.setFormatter(new ActivityFormatter(context));
                     break;
                 case TEMP_BASAL_PUMP:
                     tile.setFormatter(new TempBasalPumpFormatter(context));
                     break;
                 case BOLUS_FOOD:
                     tile.setFormatter(new BolusFoodFormatter(context));
                     break;
                 case BOLUS_CORRECTION:
                     tile.setFormatter(new BolusCorrectionFormatter(context));
                     break;
                 case BOLUS_PEN:
                     tile.setFormatter(new BolusPenFormatter(context));
                     break;
                 case BOLUS_PUMP:
                     tile.setFormatter(new BolusPumpFormatter(context));
                     break;
                 case BASAL_PEN:
                     tile.setFormatter(new BasalPenFormatter(context));
                     break;
                 case HBA1C:
                     tile.setFormatter(new Hba1cFormatter(context));
                     break;
                 default:
                     break;
             }

            tile.setLogEntry(currentLogEntry);
        }
        else if (viewType == TYPE_MEDICATION) {
            MedicationTile tile = holder.wrapToMedicationTile();
            int viewId = currentTileTypeOrders.get(position).position;
            // getLogEntryMedicationShallowCopy yields an untyped collection, so the element is
            // cast; an index past its end binds null.
            if (viewId >= currentLogEntry.getLogEntryMedicationShallowCopy().size())
                tile.setMedication(null);
            else tile.setMedication((LogEntryMedication) currentLogEntry.getLogEntryMedicationShallowCopy().get(viewId));
        } else if (viewType == TYPE_TAG) {
            GenericTagTile tile = holder.wrapToGenericTagTile();
            int viewId = currentTileTypeOrders.get(position).position;
            // tags is not null-checked here because refresh only adds a TAG row when the tag list
            // is non-null and non-empty.
            if (viewId >= tags.size())
                tile.setTagId(null);
            else tile.setTagId(tags.get(viewId).getName());
        }else if (viewType == TYPE_NUTRIONAL_CONSTITUENT) {
            GenericTagTile tile = holder.wrapToGenericTagTile();
            int viewId = currentTileTypeOrders.get(position).position;
            // Constituents are bound by name, like tags, but with a null check on the list itself.
            if (nutritionalConstituents == null || viewId >= nutritionalConstituents.size())
                tile.setTagId(null);
            else tile.setTagId(nutritionalConstituents.get(viewId).getName());
        } else if (viewType == TYPE_NOTE) {
            NoteTile tile = holder.wrapToNoteTile();
            TileType tileType = currentTileTypeOrders.get(position).tileType;

            // NOTES and MEAL_NOTE get their own formatters; the remaining note kind,
            // ACTIVITY_NOTE, gets the activity note formatter.
            if (tileType == TileType.NOTES)
                tile.setLogEntry(currentLogEntry, new NoteFormatter(context));
            else if (tileType == TileType.MEAL_NOTE)
                tile.setLogEntry(currentLogEntry, new MealDescriptionFormatter(context));
            else
                tile.setLogEntry(currentLogEntry, new ActivityNoteFormatter(context));
        }
    }



    @Override
    public PresentationTileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PresentationTileViewHolder viewHolder;
        // HOLDER reuses the single swipeView instance rather than inflating a new one, relying on
        // refresh putting exactly one HOLDER row in the list.
        if (viewType == TYPE_HOLDER)
        {
            viewHolder = createTileViewHolder(swipeView);
        }else if (viewType == TYPE_IMAGE) {
            ImageTile tile = PresentationTileFactory.createImageTile(context);
            tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            // Image tiles alone get 3dp of padding inside their square.
            tile.setPadding(GuiUtil.getPixelFromDp(context, 3));
            viewHolder = createTileViewHolder(tile);

        }
        else if (viewType == TYPE_LOGENTRY){
            LogEntryTile tile = PresentationTileFactory.createTile(context, true, false);
            tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            tile.setShowPlusIfNoValue(true);
            viewHolder = createTileViewHolder(tile);

        }else if (viewType == TYPE_TAG) {
            GenericTagTile tile1  = PresentationTileFactory.createTagTile(context, false, /*onTagClickListener*/null);
            tile1.setActive(true);
            tile1.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            viewHolder = createTileViewHolder(tile1);

        }else if (viewType == TYPE_NUTRIONAL_CONSTITUENT) {
            GenericTagTile tile1  = PresentationTileFactory.createMealTagTile(context, false, /*onTagClickListener*/null);
            tile1.setActive(true);
            tile1.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            viewHolder = createTileViewHolder(tile1);

        }else if (viewType == TYPE_MEDICATION) {
            MedicationTile tile = PresentationTileFactory.createMedicationTile(context);
            tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            viewHolder = createTileViewHolder(tile);

        } else if (viewType == TYPE_VIEW_BUFFER) {
            // The spacer is 16dp wide and tile-high; its left edge is what the scroll logic
            // measures to tell how much of the action panel is showing.
            View view = new View(context);
            int dp = GuiUtil.getPixelFromDp(context, 16);
            view.setLayoutParams(new RecyclerView.LayoutParams(dp, size));
            viewHolder = createTileViewHolder(view);
        }
        else if (viewType == TYPE_NOTE) {
            NoteTile tile = PresentationTileFactory.createNoteTile(context);
            tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            viewHolder = createTileViewHolder(tile);
        }
        else if (viewType == TYPE_PLACEHOLDER){
            viewHolder = createTileViewHolder(createPlaceholderTile());
        }
        else {
            // An unknown view type is reported as a non-fatal crash and rendered as a placeholder,
            // so the row still lays out.
            Log.INSTANCE.logNonFatalCrash(new Throwable("View type of tile not specified."));

            viewHolder = createTileViewHolder(createPlaceholderTile());
        }

        return viewHolder;
    }

    /**
     * Wraps any view in a holder whose click forwards the clicked view to onItemClickListener, if
     * one is set. This includes the action panel itself, while its edit and delete buttons keep
     * their own listeners.
     */
    private PresentationTileViewHolder createTileViewHolder(View tile) {
       return new PresentationTileViewHolder(tile) {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClicked(view);
            }
        };
    }


    /**
     * Holder that registers itself as its view's click listener; the wrapTo methods are plain
     * casts, so a caller must pick the one matching the view type created for that position or get
     * a ClassCastException.
     */
    public abstract static class PresentationTileViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        public View view;

        public PresentationTileViewHolder(View view) {
            super(view);
            this.view = view;
            view.setOnClickListener(this);
        }

        public LogEntryTile wrapToLogEntryTile() {
            return (LogEntryTile) view;
        }

        public MedicationTile wrapToMedicationTile() {
            return (MedicationTile) view;
        }

        public GenericTagTile wrapToGenericTagTile() {
            return (GenericTagTile) view;
        }

        public ImageTile wrapToImageTile() { return (ImageTile) view; }

        public NoteTile wrapToNoteTile() { return (NoteTile) view; }
    }

    /**
     * Rebuilds the row for logEntry: two fixed rows, then tiles for each configured key whose data
     * is present, then placeholders to fill the screen. It then redraws the row and hides the
     * action panel again.
     */
    public void refresh(LogEntry logEntry) {
        List<String> tilesOrder = logbookOrderHelper.getLogbookTilesOrderList();
        currentLogEntry = logEntry;
        currentTileTypeOrders.clear();
        // Holder and spacer always occupy positions 0 and 1; the scroll logic and the alignment at
        // the end of this method rely on the spacer being at position 1.
        currentTileTypeOrders.add(new Data(TileType.HOLDER, 0));
        currentTileTypeOrders.add(new Data(TileType.BUFFER, 0));

        // Estimate of the rows needed to span the screen, counting holder and spacer. For example,
        // screenWidth 1080 and size 300 give 1080/300 + 2 = 5; an entry yielding one real tile has
        // 3 rows, so 2 placeholders are appended.
        int initialTilesCountInOneScreen = screenWidth/size + 2;

        // The shallow copies are initialised before the getters below read tags, images,
        // constituents and medications from them.
        logEntry.initMealImagesShallowCopyIfNotInited();
        logEntry.initTagsShallowCopyIfNotInited();
        logEntry.initNutritionalShallowCopyIfNotInited();
        logEntry.initMedicationShallowCopyIfNotInited();

        tags = logEntry.getLogEntryTagsShallowCopy();
        // Images are sorted by taken time; since every IMAGE row uses index 0, the tile shows the
        // first image in that order.
        images = LogEntryImageKt.getSortedByTakenAt(logEntry.getLogEntryImagesShallowCopy());
        nutritionalConstituents = logEntry.getLogEntryNutritionalConstituentsShallowCopy();
        Collection<?> medications = logEntry.getLogEntryMedicationShallowCopy();

        // Keys are processed in the configured order, which sets the tile order. Keys without a
        // case are skipped, and the basal, bolus and bolus-food keys can each add two tiles.
        for (String key : tilesOrder) {
            switch (key) {
                case "kMSStepsTile":
                    if (logEntry.getStepsCount() != null)
                        currentTileTypeOrders.add(new Data(TileType.STEPS, 0));
                    break;
                case "kMSBodyWeightTile":
                    if (logEntry.getBodyWeight() != null)
                        currentTileTypeOrders.add(new Data(TileType.WEIGHT, 0));
                    break;
                case "kMSBoodGlucoseTile":
                    if (logEntry.getBloodGlucoseMeasurement() != null)
                        currentTileTypeOrders.add(new Data(TileType.BLOOD_GLUCOSE, 0));
                    break;
                case "kMSKetoneTile":
                    if (logEntry.getKetones() != null)
                        currentTileTypeOrders.add(new Data(TileType.KETONE, 0));
                    break;
                case "kMSBloodPressureTile":
                    if (logEntry.getBloodPressureString() != null)
                        currentTileTypeOrders.add(new Data(TileType.BLOOD_PRESSURE, 0));
                    break;
                case "kMSCarbohydratesTile":
                    if (logEntry.getMealCarbohydrates() != null)
                        currentTileTypeOrders.add(new Data(TileType.CARBS, 0));
                    break;
                case "kMSActivityTile":
                    if (logEntry.getExerciseDuration() != null)
                        currentTileTypeOrders.add(new Data(TileType.ACTIVITY, 0));
                    break;
                case "kMSTextActivityDescriptionTile":
                    if (logEntry.getExerciseDescriptionText() != null)
                        currentTileTypeOrders.add(new Data(TileType.ACTIVITY_NOTE, 0));
                    break;
                case "kMSInsulinBasalTile":
                    if (logEntry.getPenBasalInjectionUnits() != null)
                        currentTileTypeOrders.add(new Data(TileType.BASAL_PEN, 0));

                    if (logEntry.getPumpTemporaryBasalDuration() != null)
                        currentTileTypeOrders.add(new Data(TileType.TEMP_BASAL_PUMP, 0));
                    break;
                case "kMSInsulinBolusTile":


                    if (logEntry.getPenBolusInjectionUnits() != null)
                        currentTileTypeOrders.add(new Data(TileType.BOLUS_PEN, 0));

                    if (logEntry.getPumpBolusNormalUnits() != null)
                        currentTileTypeOrders.add(new Data(TileType.BOLUS_PUMP, 0));
                    break;
                case "kMSHbA1CTile":
                    if (logEntry.getHbA1c() != null){
                        currentTileTypeOrders.add(new Data(TileType.HBA1C, 0));
                    }
                    break;
                case "kMSNotesTile":
                    if (logEntry.getNote() != null)
                        currentTileTypeOrders.add(new Data(TileType.NOTES, 0));
                    break;
                case "kMSTextMealDescriptionTile":
                    if (logEntry.getMealDescriptionText() != null)
                        currentTileTypeOrders.add(new Data(TileType.MEAL_NOTE, 0));
                    break;
                case "kMSBolusFoodTile":
                    // Food and correction visibility is decided on the converted core entity, not
                    // on the Android LogEntry.
                    com.meldalio.logbook.common.logentry.core.LogEntry entity = DeprecatedLogEntryExtensionsKt.toEntityLogEntry(logEntry);
                    if (LogEntryBolusExtensionsKt.isFoodInsulinVisibleToUser(entity)) {
                        currentTileTypeOrders.add(new Data(TileType.BOLUS_FOOD, 0));
                    }
                    if (LogEntryBolusExtensionsKt.isCorrectionInsulinVisibleToUser(entity)) {
                        currentTileTypeOrders.add(new Data(TileType.BOLUS_CORRECTION, 0));
                    }
                    break;
                case "kMSNutritionalTile":
                    // The nutrition, image, tag and medication keys each add a single tile bound
                    // to element 0, however many elements the entry has.
                    if (nutritionalConstituents != null && !nutritionalConstituents.isEmpty())
                        currentTileTypeOrders.add(new Data(TileType.NUTRITION_TAG, 0));
                    break;
                case "kMSImageTileFirst":
                    if (images != null && !images.isEmpty())
                        currentTileTypeOrders.add(new Data(TileType.IMAGE, 0));
                    break;
                case "kMSTagTileFirst":
                    if (tags != null && !tags.isEmpty())
                        currentTileTypeOrders.add(new Data(TileType.TAG, 0));
                    break;
                case "kMSMedicationTile":
                    if (medications != null && !medications.isEmpty())
                        currentTileTypeOrders.add(new Data(TileType.MEDICATION, 0));
                    break;

            }
        }
        // This count is negative when the row already fills the screen; the guard below then adds
        // nothing.
        int emptyTilesCount = initialTilesCountInOneScreen - currentTileTypeOrders.size();
        if(currentTileTypeOrders.size() < initialTilesCountInOneScreen) {
            for (int i = 0; i < emptyTilesCount; i++) {
                currentTileTypeOrders.add(new Data(TileType.PLACEHOLDER, 0));
            }
        }

        // The action panel is not rebound by notifyDataSetChanged, since onBindViewHolder has no
        // HOLDER branch, so its delete buttons are toggled directly for the new entry.
        notifyDataSetChanged();
        configSwipeToDelete();
        // If the spacer is laid out right of the left edge, the panel is showing. The row scrolls
        // by that offset so the new entry starts with the panel hidden, and layoutInitialised is
        // set so onScrolled does not repeat this.
        View view = linearLayoutManager.findViewByPosition(1);
        if (view != null && view.getLeft() > 0)
        {
            layoutInitialised = true;
            recyclerView.scrollBy(view.getLeft(), 0);
        }
    }

    /**
     * Receives clicks on any row's view and is passed the view that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stored through a WeakReference; once the listener has been collected, edit and delete taps
     * only scroll the panel away.
     */
    public void setOnTileClickListener(OnTileClickListener onTileClickListener) {
        this.onTileClickListener = new WeakReference<>(onTileClickListener);
    }

}
