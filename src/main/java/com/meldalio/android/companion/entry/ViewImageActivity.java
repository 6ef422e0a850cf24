/*
 * Shows a swipeable pager of pictures whose ids arrive in the launching intent, opening at the
 * picture named by EXTRA_PICTURE_ID. The activity closes at once when that id or the
 * EXTRA_PICTURE_ARRAY list is absent. Cancel ends it with RESULT_CANCELED. When
 * EXTRA_PICTURE_DELETE_ALLOWED is true, delete ends it with result code 3 and the id of the page
 * on screen, and the caller does the removal.
 */
package com.meldalio.android.companion.entry;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.util.MLog;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Arrays;

public class ViewImageActivity extends BaseActivity {

    private final static String TAG = ViewImageActivity.class.getSimpleName();

    private TextView mIBCancel, mIBDelete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_view_image);
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        String pictureID = null;
        if (extras != null) {
            pictureID = extras.getString("EXTRA_PICTURE_ID");
        }

        if (pictureID == null) {
            MLog.e(TAG, "Error no picture id sent");
            finish();
            return;
        }
        MLog.v(TAG, "pictureID received: " + pictureID);
        // pictureID can only be set when extras is present
        final String[] idArray = extras.getStringArray("EXTRA_PICTURE_ARRAY");

        // finish() does not return from onCreate, so the block below is guarded by its own null
        // check and never touches a missing array.
        if (idArray == null) {
            MLog.d(TAG, "Error no picture array sent");
            finish();
        }

        if (idArray != null)
        {
        	for (String id : idArray)
			{
        		MLog.v(TAG, "idArray - " + id);
			}
	        
	        // The delete handler indexes this list, and its order matches idArray, which the
	        // adapter also gets, so pager position n holds id n.
	        final ArrayList<String> pictureIds = new ArrayList<String>(Arrays.asList(idArray));
	
	        final boolean deleteAllowed;
	        // getBoolean yields false when the key is missing, so the delete button stays hidden
	        // unless the caller asks for it.
	        if (extras != null && extras.getBoolean("EXTRA_PICTURE_DELETE_ALLOWED")) {
	        	deleteAllowed = true;
	        } else {
	        	deleteAllowed = false;
	        }
	        
	        MLog.v(TAG, "delete allowed: " + deleteAllowed);
	
	        final ViewPager pager = (ViewPager)findViewById(R.id.pager);
	        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
	
	        mIBCancel = (TextView) findViewById(R.id.text_icon_cancel);
	        mIBCancel.setOnClickListener(new View.OnClickListener() {
	
	            @Override
	            public void onClick(View v) {
	                setResult(RESULT_CANCELED);
	                finish();
	            }
	        });
	
	        mIBDelete = (TextView) findViewById(R.id.text_icon_delete);
	        if (!deleteAllowed) {
	        	mIBDelete.setVisibility(View.GONE);
	        } else {
		        mIBDelete.setOnClickListener(new View.OnClickListener() {
		
		            @Override
		            public void onClick(View v) {
		                Intent data = new Intent();
		                // The position is read at click time, so the id returned is whichever page
		                // the user has swiped to.
		                data.putExtra("EXTRA_PICTURE_ID", pictureIds.get(pager.getCurrentItem()));
		                setResult(3, data);
		                finish();
		            }
		        });
	        }
	
	        ImageAdapter adapter = new ImageAdapter(this, idArray, false, true);
	        pager.setSaveEnabled(false);
	        pager.setAdapter(adapter);
	        indicator.setViewPager(pager);
	
	        // indexOf returns -1 when pictureID is not in the array.
	        pager.setCurrentItem(pictureIds.indexOf(pictureID));
        }

    }
}
