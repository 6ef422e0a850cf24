/*
 * Shows the screen that follows a successful feedback post, where one button hands the main
 * content area over to a new GridViewFragment through the hosting MainActivity.
 */
package com.meldalio.logbook.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.logbook.BaseFragment;
import com.meldalio.logbook.MainActivity;
import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.GridViewFragment;
import com.meldalio.logbook.objectgraph.ViewComponent;

public class SupportFragmentSent extends BaseFragment
{
    /**
     * Returned by getFragmentTag and passed by WriteSupportFragment.next when it switches to this
     * screen.
     */
    public static final String TAG = SupportFragmentSent.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_support_done, null);
    }

    /**
     * Left empty because this screen has no injected fields.
     */
    @Override
    protected void satisfyInjections(ViewComponent viewComponent) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        View nextButton = findViewById(R.id.text_button_next);
        nextButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The cast requires the fragment to be hosted by MainActivity; any other host
                // throws ClassCastException when the button is tapped.
                MainActivity mainy = (MainActivity) getActivity();
                mainy.switchContent(new GridViewFragment());
            }
        });
    }

    @Override
    public String getFragmentTag()
    {
        return TAG;
    }
}
