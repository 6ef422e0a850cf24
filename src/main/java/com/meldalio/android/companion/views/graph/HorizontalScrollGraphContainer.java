package com.meldalio.android.companion.views.graph;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.views.simplescrollviews.SimpleHorizontalScrollView;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * A row of seven day graphs, each one screen wide. Graphs are recycled from one end to the other
 * so scrolling never runs out of days. The scroll position maps to a time through
 * mXPixelsPerMinute.
 */
public class HorizontalScrollGraphContainer extends SimpleHorizontalScrollView
{
	@SuppressWarnings("unused")
	private static final String TAG = HorizontalScrollGraphContainer.class.getSimpleName();


	private DatabaseHelper mDbHelper;
	private TimeMarkerView mTimeMarker;
	private Calendar mTimeMarkerCalendar;
	private List<GraphView> mGraphViews;
	private int mOneGraphWidth;
	private LinearLayout mLinearLayout;
	private float mXPixelsPerMinute;
	private boolean mIsCorrectionScroll = false;
	private long mViewCenterTime;
	private boolean mfirstTimeScroll = true;
	private OnFlingListener mFlingListener;
	private boolean mFling = false;
	private Context mContex;

	private OnScrollToTimeListener mOnScrollToTimeListener;


    public HorizontalScrollGraphContainer(Context context)
    {
		this(context, null);
	}

    public HorizontalScrollGraphContainer(Context context, AttributeSet attrs)
    {
		this(context, attrs, 0);
	}
    
    public HorizontalScrollGraphContainer(Context context, AttributeSet attrs, int defStyle)
    {
		super(context, attrs, defStyle);

		if (isInEditMode())
		{
			return;
		}


		setHorizontalScrollBarEnabled(false);
		setEnabled(false);

		DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
		mOneGraphWidth = metrics.widthPixels;

		mLinearLayout = new LinearLayout(context);
		FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		frameLp.gravity = Gravity.TOP | Gravity.LEFT;
		addView(mLinearLayout, frameLp);

		mGraphViews = new ArrayList<GraphView>(8);
		// One graph width covers 1440 minutes. A 1440 px wide screen gives 1 px per minute.
		mXPixelsPerMinute = mOneGraphWidth / 24f / 60f;
		mContex = context;
		
		
	}

	public void setOnFlingListener(OnFlingListener flingListener)
	{
		mFlingListener = flingListener;
	}

	/**
	 * Initiates scrollview to show 7 days log: 3 days before and 3 days after the given date.
	 * 
	 * @param dbHelper DatabaseHelper object used for getting logentries
	 * @param date Calendar object representing the date which should be at the center of viewport
	 * @param timeMarkerView TimeMarkerView object belonging to this object. It is initialized to show correct time.
	 */
	public void initView(DatabaseHelper dbHelper, Calendar date, TimeMarkerView timeMarkerView)
	{
		mDbHelper = dbHelper;
		mTimeMarker = timeMarkerView;
		// The first call clones the date, so later changes don't alter the caller's calendar. When
		// scrollToTime passes mTimeMarkerCalendar itself, the identity check skips the copy.
		if (mTimeMarkerCalendar == null)
		{
			mTimeMarkerCalendar = (Calendar) date.clone();
		} else if (mTimeMarkerCalendar != date)
		{
			mTimeMarkerCalendar.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
		}
		mTimeMarkerCalendar.set(Calendar.HOUR_OF_DAY, 12);

		// Starts three days back. After seven +1 steps the calendar is four days past the centre,
		// and the -4 below returns it to the centre day.
		mTimeMarkerCalendar.add(Calendar.DAY_OF_YEAR, -3);

		// Seven graphs are shown; if they already exist, they are reused
		boolean reInits = (mGraphViews != null && mGraphViews.size() == 7);
		for (int i = 0; i < 7; i++)
		{
			GraphView result = null;
			if (reInits)
			{
				// Reusing takes graphs from the front and appends them at the back. After seven
				// rounds the order matches the new days.
				result = removeGraph(true);
			}
			addGraph(getGraphForDay(mTimeMarkerCalendar, result), false);
			mTimeMarkerCalendar.add(Calendar.DAY_OF_YEAR, 1);
		}
		mTimeMarkerCalendar.add(Calendar.DAY_OF_YEAR, -4);

		// From here on the marker calendar runs in UTC. mViewCenterTime is the time shown at
		// mid-screen when scrollX equals three graph widths.
		mTimeMarkerCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
		mTimeMarkerCalendar.set(Calendar.HOUR_OF_DAY, 12);
		mTimeMarkerCalendar.set(Calendar.MINUTE, 0);
		mTimeMarker.setTime(mTimeMarkerCalendar);
		mViewCenterTime = mTimeMarkerCalendar.getTimeInMillis();
		
		mfirstTimeScroll = true;

		// Scroll to the center graph once the view has been laid out
		post(new Runnable()
		{
			@Override
			public void run()
			{
				// Posted so the scroll happens after layout has given the row its width.
				scrollTo(mOneGraphWidth * 3, 0);
			}
		});

		// Scroll events are not reported until the initial scroll has finished
		postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// Polls every 500 ms until the scroller stops. Only then are scroll callbacks
				// reported.
				if (isScrollerFinished())
				{
					mfirstTimeScroll = false;
				} else
				{
					postDelayed(this, 500);
				}
			}
		}, 500);

	}

	/**
	 * Neighbouring graphs are refreshed only if the old graph flagged a value toward them, and
	 * only when such a neighbour exists.
	 */
	public void refreshCurrentGraphs(int newGraphPos, Calendar newGraphDate)
	{
		GraphView oldGraph = mGraphViews.get(newGraphPos);
		refreshGraph(newGraphPos, newGraphDate);
		if (oldGraph.hasLeftNeighbourValue() && newGraphPos > 0)
		{
			Calendar leftNeighbourDate = Calendar.getInstance();
			leftNeighbourDate.setTime(newGraphDate.getTime());
			leftNeighbourDate.add(Calendar.DAY_OF_YEAR, -1);
			refreshGraph(newGraphPos - 1, leftNeighbourDate);
		}
		if (oldGraph.hasRightNeighbourValue() && newGraphPos < mGraphViews.size() - 1)
		{
			Calendar rightNeighbourDate = Calendar.getInstance();
			rightNeighbourDate.setTime(newGraphDate.getTime());
			rightNeighbourDate.add(Calendar.DAY_OF_YEAR, 1);
			refreshGraph(newGraphPos + 1, rightNeighbourDate);
		}
	}

	/**
	 * The list points to the new graph at once. The old one fades out after a 300 ms offset and is
	 * then removed from the shared frame.
	 */
	private void refreshGraph(int pos, Calendar date)
	{
		GraphView oldGraph = mGraphViews.get(pos);
		ViewGroup parent = (ViewGroup) oldGraph.getParent();
		GraphView newGraph = getGraphForDay(date, null);
		newGraph.setVisibility(INVISIBLE);
		parent.addView(newGraph);
		mGraphViews.remove(pos);
		mGraphViews.add(pos, newGraph);

		Animation animIn = AnimationUtils.loadAnimation(mContex, R.anim.fade_in);
		Animation animOut = AnimationUtils.loadAnimation(mContex, R.anim.fade_out);
		animOut.setStartOffset(300);
		animIn.setInterpolator(new LinearInterpolator());
		animOut.setInterpolator(new LinearInterpolator());

		animOut.setAnimationListener(new FadeOutAnimationListener(oldGraph, parent));

		animIn.setAnimationListener(new FadeInAnimationListener(newGraph, parent));

		oldGraph.startAnimation(animOut);
		newGraph.startAnimation(animIn);
	}

	/**
	 * Helper method to get GraphView for a single day.
	 * 
	 * @param calendarForDay Calendar object representing the day for which the graph should be created.
	 * @param reusableGraphView GraphView object which can be reused
	 * @return Created graph view for single day
	 */
	public GraphView getGraphForDay(Calendar calendarForDay, GraphView reusableGraphView)
	{
		if (reusableGraphView == null)
		{

			DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();

			reusableGraphView = new GraphView(this.getContext());
			LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(metrics.widthPixels, LayoutParams.WRAP_CONTENT);

			reusableGraphView.setLayoutParams(linearLp);
		}

		reusableGraphView.initDayGraph(mDbHelper, calendarForDay, true);

		reusableGraphView.setFocusable(false);
		reusableGraphView.setFocusableInTouchMode(false);

		return reusableGraphView;
	}

	/**
	 * Method to get all the graph views this class is currently displaying
	 * 
	 */
	public List<GraphView> getmGraphViews()
	{
		return mGraphViews;
	}

	/**
	 * Method to get the index of the graph which has date equal to the parameter calendar.
	 * 
	 * @param newEntryDateTime Calendar object representing the date for which the graph is needed
	 * @return -1 if graph with this date does not exist
	 */
	public int getGraphPositonFromCalendar(Calendar newEntryDateTime)
	{
		int pos = -1;
		// Compares year and day of year in the default time zone.
		Calendar graphCal = Calendar.getInstance();
		for (GraphView graph : mGraphViews)
		{
			graphCal.setTimeInMillis(graph.getGraphDateInMillis());
			if (newEntryDateTime.get(Calendar.YEAR) == graphCal.get(Calendar.YEAR) && newEntryDateTime.get(Calendar.DAY_OF_YEAR) == graphCal.get(Calendar.DAY_OF_YEAR))
			{
				pos = mGraphViews.indexOf(graph);
				break;
			}
		}
		return pos;
	}

	private void addGraph(GraphView graphView, boolean isFirst)
	{
		FrameLayout frameLayout = new FrameLayout(mContex);
		if (graphView.getParent() != null)
		{
			// Detach the graph from its previous container before reusing it
			((ViewGroup) graphView.getParent()).removeAllViews();
		}
		frameLayout.addView(graphView);

		if (isFirst)
		{
			mLinearLayout.addView(frameLayout, 0);
			mGraphViews.add(0, graphView);
		} else
		{
			mLinearLayout.addView(frameLayout);
			mGraphViews.add(graphView);
		}
	}

	/**
	 * Method to remove the given graph .
	 * 
	 * @param isFirst if true, graph is removed from beginning, if false, graph is removed from the end
	 * @return GraphView for the removed graph
	 */
	private GraphView removeGraph(boolean isFirst)
	{
		GraphView result;
		if (isFirst)
		{
			result = getFirstGraph();
		} else
		{
			result = getLastGraph();
		}
		// Removes the wrapping FrameLayout. The graph stays in it until addGraph detaches it for
		// reuse.
		mLinearLayout.removeView((View) result.getParent());
		mGraphViews.remove(result);
		return result;
	}

	private GraphView getFirstGraph()
	{
		return mGraphViews.get(0);
	}

	private GraphView getLastGraph()
	{
		return mGraphViews.get(mGraphViews.size() - 1);
	}

	/**
	 * Scrolls to time of given log entry.
	 * 
	 * @param entry for which time the scrollview needs to scroll to .
	 * @return difference of scrollpositions before and after smooth scroll in pixels on x axis
	 */
	public int scrollToEntry(LogEntry entry)
	{
		// Entry times are in seconds and scrolling works in milliseconds.
		long timeToScrollTo = entry.getDateOfEntryLocal() * 1000L;
		
		int diff = scrollToTime(timeToScrollTo);
		return diff;
	}

	/**
	 * Scrolls to time in milliseconds since January 1, 1970 UTC
	 * 
	 * @param timeToScrollTo in milliseconds
	 * @return difference of scrollpositions before and after smooth scroll in pixels on x axis
	 */
	public int scrollToTime(long timeToScrollTo)
	{
		
		// Integer division drops partial minutes.
		long diffMin = (timeToScrollTo - mTimeMarkerCalendar.getTimeInMillis()) / 1000 / 60;
		int diffX = Math.round(diffMin * mXPixelsPerMinute);
		int newX = getScrollX() + diffX;
		// A target more than seven graph widths away is handled by rebuilding the seven days
		// around it and recursing. The recursive call returns the value passed back.
		if (Math.abs(diffX) > 7f * mOneGraphWidth)
		{
			mTimeMarkerCalendar.setTimeInMillis(timeToScrollTo);
			initView(mDbHelper, mTimeMarkerCalendar, mTimeMarker);
			diffX = scrollToTime(timeToScrollTo);
		} else
		{
			int addCount = 0;
			// Keeps the target between two and five graph widths, adding graphs on the side it
			// lies on.
			while (newX < mOneGraphWidth * 2f)
			{
				newX += mOneGraphWidth;
				diffX += mOneGraphWidth;
				++addCount;
			}

			if (addCount > 0)
			{
				addGraphsCorrectPosition(getScrollX(), true, addCount, true);
			} else
			{
				while (newX > 5f * mOneGraphWidth)
				{
					newX -= mOneGraphWidth;
					diffX -= mOneGraphWidth;
					++addCount;
				}
				
				if (addCount > 0)
				{
					
					addGraphsCorrectPosition(getScrollX(), false, addCount, true);
				}
			}
			// newX is already in the shifted coordinates; scroll on from where the added graphs left us.
			diffX = newX - getScrollX();
			smoothScrollBy(diffX, 0);
		}
		return diffX;
	}

	@Override
	public void fling(int velocityX)
	{
		// Caps fling velocity at three graph widths either way. A 1080 px screen gives ±3240.
		if (velocityX > mOneGraphWidth * 3)
		{
			velocityX = mOneGraphWidth * 3;
		}
		if (velocityX < -mOneGraphWidth * 3)
		{
			velocityX = -mOneGraphWidth * 3;
		}
		super.fling(velocityX);
		mFling = true;
		if (mFlingListener != null)
		{
			mFlingListener.onFlingStarted();
		}
		// Re-posts itself until the scroller finishes, then reports the end of the fling once.
		post(new Runnable()
		{
			@Override
			public void run()
			{
				if (isScrollerFinished() && mFling)
				{
					mFling = false;
					if (mFlingListener != null)
					{
						mFlingListener.onFlingEnded();
					}
				} else
				{
					post(this);
				}
			}
		});
	}


	@Override
	protected void onScrollChanged(int horizontalPosition, int verticalPosition, int horizontalPositionOld, int verticalPositionOld)
	{
		super.onScrollChanged(horizontalPosition, verticalPosition, horizontalPositionOld, verticalPositionOld);

		if (mTimeMarker != null)
		{
			// This is zero at three graph widths. For example, with 1000 px graphs, x = 3500 is
			// 500 px past centre, which is 720 minutes after mViewCenterTime.
			int diffFromWindowCenter = horizontalPosition - mOneGraphWidth * 7 / 2 + mOneGraphWidth / 2;
			mTimeMarkerCalendar.setTimeInMillis(mViewCenterTime + (long) (diffFromWindowCenter / mXPixelsPerMinute * 60f * 1000f));
			mTimeMarker.setTime(mTimeMarkerCalendar);
		}

		// The listener stays silent while the scroll from initView is still running.
		if (!mfirstTimeScroll && mOnScrollToTimeListener != null)
		{
			mOnScrollToTimeListener.onScroll(mTimeMarkerCalendar.getTimeInMillis());
		}

			// New graphs are added when the scroll position comes close to either end
			if (isScrollerFinished())
			{
				// Below two widths or above five, two days are added on that side and two are
				// recycled from the other, so seven graphs remain.
				if (horizontalPosition < mOneGraphWidth * 2f)
				{
					addGraphsCorrectPosition(horizontalPosition, true, 2, true);
				} else if (horizontalPosition > mOneGraphWidth * 5f)
				{
					addGraphsCorrectPosition(horizontalPosition, false, 2, true);
				} else if (mIsCorrectionScroll)
				{
					mIsCorrectionScroll = false;
				}
			}
		}
	

	/**
	 * Method to add new graphs to the model
	 * 
	 * @param currentX current xpostion of view
	 * @param isAddedToTheLeft if true graphs are inserted at the first in linear layout if false graphs are set at the last in linear layout
	 * @param addCount how many graphs to add
	 * @param isRemoveOtherSide if true, a graph is removed from the other side for each added one and reused
	 */
	private void addGraphsCorrectPosition(int currentX, boolean isAddedToTheLeft, int addCount, boolean isRemoveOtherSide)
	{
		// New days count outward from the date of the current first or last graph.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(isAddedToTheLeft ? getFirstGraph().getGraphDateInMillis() : getLastGraph().getGraphDateInMillis());
		for (int i = 0; i < addCount; ++i)
		{
			cal.add(Calendar.DAY_OF_YEAR, isAddedToTheLeft ? -1 : 1);
			GraphView graphToReuse = null;
			if (isRemoveOtherSide)
			{
				graphToReuse = removeGraph(!isAddedToTheLeft);
			}
			addGraph(getGraphForDay(cal, graphToReuse), isAddedToTheLeft);
		}
		// Cleared in onScrollChanged once the position is back within the middle band.
		mIsCorrectionScroll = true;
		// Shift the scroll position so the visible content stays in place
		scrollTo(currentX - (isAddedToTheLeft ? -1 : 1) * (mOneGraphWidth * addCount), 0);
		// Keeps the time-to-pixel mapping in step with the shifted scroll position, one day per
		// added graph.
		mViewCenterTime += (isAddedToTheLeft ? -1 : 1) * (24 * 60 * 60 * 1000 * addCount);
	}

	/**
	 * @return the currently set {@link OnScrollToTimeListener}
	 */
	public OnScrollToTimeListener getOnScrollToTimeListener()
	{
		return mOnScrollToTimeListener;
	}

	/**
	 * @param onScrollToTimeListener the {@link OnScrollToTimeListener} to set
	 */
	public void setOnScrollToTimeListener(OnScrollToTimeListener onScrollToTimeListener)
	{
		mOnScrollToTimeListener = onScrollToTimeListener;
	}

	/**
	 * @deprecated Don't use this.
	 * 
	 * @param searchTime time in milliseconds to search around
	 * @param hours maximum distance from searchTime in hours
	 * @return the entry found, or null if there is none within the given hours
	 */
	@Deprecated
	public LogEntry getClosestEntryWithinHours(long searchTime, int hours)
	{
		LogEntry retEntry = null;
		long retTime = 0;
		for (GraphView graphs : mGraphViews)
		{

			LogEntry currentEntry = graphs.getLogEntryClosestTo(searchTime);
			if (currentEntry != null)
			{
				long currentTime = CalendarUtil.getCalendarInTimeZone(currentEntry.getDateOfEntryLocal()).getTimeInMillis();
				if (currentTime > searchTime - hours * 60 * 60 * 1000 && currentTime < hours * 60 * 60 * 1000 + searchTime)
				{
					if (retEntry != null)
					{
						retTime = CalendarUtil.getCalendarInTimeZone(retEntry.getDateOfEntryLocal()).getTimeInMillis();
						if (Math.abs(currentTime - searchTime) < Math.abs(retTime - searchTime))
						{
							retEntry = currentEntry;
						}
					} else
					{
						retEntry = currentEntry;
					}
				}
			}
		}
		return retEntry;
	}

	public interface OnFlingListener
	{
		void onFlingStarted();

		void onFlingEnded();
	}

	public interface OnScrollToTimeListener
	{
		void onScroll(long timeInMillis);
	}

	private class FadeOutAnimationListener implements Animation.AnimationListener
	{

		private View view;
		private ViewGroup parent;

		public FadeOutAnimationListener(View oldGraph, ViewGroup parent)
		{
			view = oldGraph;
			this.parent = parent;
		}

		@Override
		public void onAnimationStart(Animation animation)
		{
			// Not needed
		}

		@Override
		public void onAnimationEnd(Animation animation)
		{
			// Hidden at once so it shows nothing before its deferred removal.
			view.setVisibility(INVISIBLE);
			// The view is removed in a later message, not inside the animation callback
			new Handler().post(new Runnable()
			{
				@Override
				public void run()
				{
					FadeOutAnimationListener.this.parent.removeView(view);
				}
			});
		}

		@Override
		public void onAnimationRepeat(Animation animation)
		{
			// Not needed
		}
	}

	private class FadeInAnimationListener implements Animation.AnimationListener
	{

		private View view;
		private ViewGroup parent;

		public FadeInAnimationListener(View newGraph, ViewGroup parent)
		{
			this.view = newGraph;
			this.parent = parent;
		}

		@Override
		public void onAnimationStart(Animation animation)
		{
			// Not needed
		}

		@Override
		public void onAnimationEnd(Animation animation)
		{
			view.setVisibility(VISIBLE);
		}

		@Override
		public void onAnimationRepeat(Animation animation)
		{
			// Not needed
		}
	}
}
