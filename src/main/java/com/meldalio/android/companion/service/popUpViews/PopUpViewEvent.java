/*
 * Callbacks a pop-up view needs for taps, flings, layout and tag.
 */
package com.meldalio.android.companion.service.popUpViews;

public interface PopUpViewEvent
{

	public void onTap();
	public void onFlingSwipe();
	public int onInflateLayoutId();
	public String setPopUpViewTag();
	
}
