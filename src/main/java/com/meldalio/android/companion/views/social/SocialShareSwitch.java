/*
 * A switch that refuses a manual attempt to turn it on while there is no internet connection,
 * showing a two-part error toast and resetting its thumb instead; every other change goes through
 * to SimpleSwitch.
 */
package com.meldalio.android.companion.views.social;

import android.content.Context;
import android.util.AttributeSet;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.views.SimpleSwitch;
import com.meldalio.android.util.RegulatedToast;

public class SocialShareSwitch extends SimpleSwitch {
    
    public SocialShareSwitch(Context context) {
        this(context, null);
    }
    
    public SocialShareSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SocialShareSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    public void setChecked(boolean checked) {
    	// Only the off-to-on change in IS_MANUEL_CHECKED mode is checked for connectivity, so
    	// turning off, checking an already checked switch and changes in other modes never show
    	// the toast.
    	if (checked && !isChecked() && getCheckMode() == IS_MANUEL_CHECKED && !MainActivity.checkIfInternetExist(getContext())) 
    	{
    		RegulatedToast.makeText(getContext(), getContext().getString(R.string.noInternetConnectionError1), getContext().getString(R.string.noInternetConnectionError2));
    		resetThumbPosition();
    	}
    	else
    	{
    		super.setChecked(checked);
    	}
    }
    
}
