/*
 * Opens PoetryActivity through Launcher and checks its tab bar, ad area and grid, with and without
 * an active network. The first test reuses GalleriesTest's checks, so the activity must show the
 * romantic poetry gallery at a third of the screen and hand back the tapped index.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.almenex.pmln.flex.maker.urdu2018.Launcher;
import com.almenex.pmln.flex.maker.urdu2018.R;
import com.almenex.pmln.flex.maker.urdu2018.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PoetryActivityTest {

    @Test
    public void startsWithOneHeaderTabTheAdAreaAndThePoetryGrid() throws Exception {
        FragmentActivity activity = Launcher.open("PoetryActivity");
        ActionBar actionBar = activity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals(1, actionBar.getTabCount());
        assertNotNull(actionBar.getTabAt(0).getIcon());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adlayout).getVisibility());
        // The activity must store pager position 3 while it starts; the stored value reads 0 until
        // something sets it.
        assertEquals(3, PreferenceData.getPAGERposition(activity));
        GalleriesTest.assertTilesFit(activity, Constant.romanticpoetry, 3);
        GalleriesTest.assertTapHandsBackIndex(activity);
    }

    @Test
    public void hidesTheAdAreaWithoutANetwork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; it must be set before open because the ad
        // area's visibility is checked right after startup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FragmentActivity activity = Launcher.open("PoetryActivity");
        assertEquals(View.GONE, activity.findViewById(R.id.adlayout).getVisibility());
    }
}
