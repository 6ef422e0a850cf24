package com.meldalio.logbook.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ids of the tree's R files hold at runtime: layouts, views, strings and fonts by number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app class is not in every build of the part lists
public class ResourceIdsTest {

    // com/meldalio/ui/components/dialog/singlechoice/R.java
    private static final int LAYOUT_MSSCD_SECTION_SINGLECHOICE = 2131558839;
    private static final int ID_MSSCD_SECTION_TEXT_VIEW = 2131363233;

    @Test
    public void inflatesLayoutByItsRFileIdAndFindsTheView() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(LAYOUT_MSSCD_SECTION_SINGLECHOICE, null, false);
        TextView title = root.findViewById(ID_MSSCD_SECTION_TEXT_VIEW);
        assertNotNull(title);
        assertEquals("com.meldalio.logbook:id/msscd_sectionTextView",
                context.getResources().getResourceName(ID_MSSCD_SECTION_TEXT_VIEW));
    }

    @Test
    public void rawNumbersOfCodeResolve() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Typography.kt (intro/accuchekaccount) loads fonts by these numbers
        assertEquals("font", res.getResourceTypeName(2131296320));
        assertEquals("com.meldalio.logbook:font/nunito_regular", res.getResourceName(2131296325));
        // com/meldalio/logbook/common/strings/R.java: ACA_account_upgraded = 2132017153
        assertEquals("com.meldalio.logbook:string/ACA_account_upgraded", res.getResourceName(2132017153));
    }
}
