/*
 * Composite view with Facebook and Twitter share switches, a comment field and a bar of tag
 * buttons. When either switch changes state, the view tells the OnCheckedListener which network
 * changed, plays a sound and runs changeLayout. changeLayout shows the comment field and tag bar
 * while at least one switch is on and hides them when both are off. The tag buttons append fixed
 * text to the comment and open the soft keyboard, and the ok button closes it. Callers read the
 * result through isFaceBookChecked, isTwitterChecked and getSocialCommentEditText.
 */
package com.meldalio.android.companion.views.social;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.social.SocialHelper;
import com.meldalio.android.companion.util.SoundUtil;

public class SocialShareView extends LinearLayout {
	
	 /**
	  * Type codes passed to OnCheckedListener and accepted by getSwitch.
	  */
	 public static final int FACEBOOK=0;
	 public static final int TWITTER=1;
	 /**
	  * Tag texts appended to the comment; the surrounding spaces keep them apart from existing
	  * words, e.g. "hi" becomes "hi #bgnow ".
	  */
	 public static final String BGNOW = " #bgnow ";
	 public static final String MELDALIO = " @meldalio ";
	 
	 private SocialShareSwitch facebookSwitch;
	 private SocialShareSwitch twitterSwitch;
	 private EditText socialCommentEditText;
	 private TextView isSharedTextView;
	 private TextView shareIcon;
	 
	 private LinearLayout rootLayout;
	 private RelativeLayout sharingKeyboard;
	 private TextView tvBgnow;
	 private TextView tvMeldalio;
	 private View textOk;
	 
	 
	 public interface OnCheckedListener {
		 void onSwitchChecked(int type, boolean isChecked);
	 }
	 
	 private OnCheckedListener listener;
	 private OnEditTextOpened editTextListener;
	
    public SocialShareView(Context context) {
        this(context, null);
    }
    
    public SocialShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * The layout holds two comment fields, and the first styleable attribute picks the top one
     * when true and the default one otherwise. Only the chosen field is shown, hidden and filled
     * by this view, and it must be set before initView because the tag listeners and changeLayout
     * use it.
     */
    public SocialShareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);        
        inflate(context, R.layout.social_share_layout, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SocialShareView, 0, 0);
        boolean isEditTextTop = a.getBoolean(0, false);
        a.recycle();
        if(isEditTextTop)
        	socialCommentEditText = (EditText)findViewById(R.id.social_share_comment_top);
        else
        	socialCommentEditText = (EditText)findViewById(R.id.social_share_comment);
        initView(context);
    }
    
    private void initView(final Context context) {
    	rootLayout = (LinearLayout)findViewById(R.id.root_layout);
    	// Layout changes of the root are animated, but CHANGE_DISAPPEARING has no animator, so
    	// siblings move at once when the comment field goes away.
    	LayoutTransition lt = new LayoutTransition();
        lt.setAnimator(LayoutTransition.CHANGE_DISAPPEARING,null);
        rootLayout.setLayoutTransition(lt);
    	facebookSwitch = (SocialShareSwitch)findViewById(R.id.facebook_switch);
        twitterSwitch = (SocialShareSwitch)findViewById(R.id.twitter_switch);
        isSharedTextView = (TextView) findViewById(R.id.isSharedTextView);
        shareIcon = (TextView) findViewById(R.id.share_icon);
        
        facebookSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The listener is optional; the sound and layout update happen whether or not one
				// is set.
				if(listener != null) {
	            	listener.onSwitchChecked(FACEBOOK, isChecked);
	            }
				SoundUtil.playSound(context, R.raw.default_sound);
				changeLayout(context);
			}
		});
        SocialHelper.tryToRestoreFacebookSession(context);
        
        twitterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				   if(listener != null) {
		            	listener.onSwitchChecked(TWITTER, isChecked);
		            }
				   SoundUtil.playSound(context, R.raw.default_sound);
				   changeLayout(context);
			}
		});
        sharingKeyboard = (RelativeLayout) findViewById(R.id.sharing_keyboard);
        tvBgnow = (TextView) findViewById(R.id.bgnow);
        tvMeldalio = (TextView) findViewById(R.id.meldalio);
        textOk = findViewById(R.id.text_icon_ok);
        
        tvBgnow.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// append changes the field's own Editable and setText sets it back. The next lines
				// refocus the field and put the cursor after the added tag before showing the
				// keyboard.
				socialCommentEditText.setText(socialCommentEditText.getText().append(BGNOW));
		 		socialCommentEditText.requestFocus();
		 		socialCommentEditText.setSelection(socialCommentEditText.getText().length());
		 		MainActivity.setSoftInputVisibility(true,socialCommentEditText);
			}
		});
        
        tvMeldalio.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				socialCommentEditText.setText(socialCommentEditText.getText().append(MELDALIO));
		 		socialCommentEditText.requestFocus();
		 		socialCommentEditText.setSelection(socialCommentEditText.getText().length());
		 		MainActivity.setSoftInputVisibility(true,socialCommentEditText);
			}
		});
        
        textOk.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only hides the keyboard; the comment text and switch states stay as they are.
				MainActivity.setSoftInputVisibility(false,socialCommentEditText);			
			}
		});
    }
    
    /**
     * Returns null for any type other than FACEBOOK or TWITTER.
     */
    public SocialShareSwitch getSwitch(int type) {
    	SocialShareSwitch switchView=null;
    	switch (type) {
		case FACEBOOK:
			switchView = facebookSwitch;
			break;
		case TWITTER:
			switchView = twitterSwitch;
			break;
		default:
			break;
		}
    	return switchView;
    	
    }
    
    public void setSocialSwitchEnabled(boolean fbEnabled, boolean twitterEnabled){
    	facebookSwitch.setEnabled(fbEnabled);
    	twitterSwitch.setEnabled(twitterEnabled);
    }
    
    public void setSocialCommentEditText(String comment){
    	socialCommentEditText.setText(comment);
    }
    
    public EditText getSocialCommentEditText () {
    	return socialCommentEditText;
    }
    
    public void setSocialSwitchCheckedAuto(boolean valueFacebook, boolean valueTwitter){
    	facebookSwitch.setCheckedAuto(valueFacebook);
    	twitterSwitch.setCheckedAuto(valueTwitter);
    }
    
    public boolean isFaceBookChecked() {
    	return facebookSwitch.isChecked();
    }
    
    public boolean isTwitterChecked() {
    	return twitterSwitch.isChecked();
    }
    
    /**
     * The state comes from both switches, not from the one that changed: e.g. turning Facebook off
     * while Twitter stays on keeps the field visible and the status at shared.
     */
    private void changeLayout(final Context context) {
    	if(!facebookSwitch.isChecked() && !twitterSwitch.isChecked()) {
    		socialCommentEditText.setVisibility(GONE);
    		sharingKeyboard.setVisibility(GONE);
    		isSharedTextView.setText(context.getString(R.string.socialSharingStatusPrivate));
    		shareIcon.setText(context.getString(R.string.icon_closed));
    	}else {
    		socialCommentEditText.setVisibility(VISIBLE);
    		sharingKeyboard.setVisibility(VISIBLE);
    		// This is called without a null check, so setOnEditTextOpened must run before a change
    		// can leave a switch on. It fires on every change while either switch is on, not only
    		// when the field first opens.
    		editTextListener.onEditTextOpened();
    		isSharedTextView.setText(context.getString(R.string.socialSharingStatusShared));
    		shareIcon.setText(context.getString(R.string.icon_open));
    	}
    }
    
    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnCheckedListener(OnCheckedListener listener){
    	this.listener = listener;
    }
    
    public void setOnEditTextOpened(OnEditTextOpened listener){
    	this.editTextListener = listener;
    }
    
    public interface OnEditTextOpened {
    	void onEditTextOpened();
    }
}
