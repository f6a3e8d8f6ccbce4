/*
 * Checks each gallery screen through Launcher. The grid must have one laid-out tile per gallery
 * drawable, and each tile's bitmap must match, in size and top-left pixel, what createScaledBitmap
 * with FIT makes for the screen size over a divisor. Tapping tile 1 must return "1" with RESULT_OK
 * and finish the host. assertTilesFit and assertTapHandsBackIndex are package-visible so
 * PoetryActivityTest can reuse them, and assertGallery runs both in that order.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.ImageView;

import com.almenex.pmln.flex.maker.urdu2018.Launcher;
import com.almenex.pmln.flex.maker.urdu2018.R;
import com.almenex.pmln.flex.maker.urdu2018.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleriesTest {

    /** Each tile shows its own gallery image, fitted (FIT) to the screen divided by divisor. */
    static void assertTilesFit(FragmentActivity activity, int[] gallery, int divisor) {
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(gallery.length, grid.getAdapter().getCount());
        // A child count equal to the gallery length means every tile is on screen at once; a
        // gallery long enough to scroll would fail here.
        assertEquals(gallery.length, grid.getChildCount());
        DisplayMetrics metrics = new DisplayMetrics();
        // The expected size comes from the display the activity reports, so the check follows
        // whatever device configuration the run uses.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        for (int i = 0; i < gallery.length; i++) {
            assertTrue(grid.getChildAt(i).getHeight() > 0);
            ImageView image = grid.getChildAt(i).findViewById(R.id.image);
            Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
            Bitmap expected = Constant.createScaledBitmap(
                    BitmapFactory.decodeResource(activity.getResources(), gallery[i]),
                    ScalingUtilities.ScalingLogic.FIT, metrics.widthPixels / divisor, metrics.heightPixels / divisor);
            assertEquals(expected.getWidth() + "x" + expected.getHeight(), shown.getWidth() + "x" + shown.getHeight());
            // Matching the top-left pixel catches the wrong image at the right size without
            // comparing whole bitmaps.
            assertEquals(expected.getPixel(0, 0), shown.getPixel(0, 0));
        }
    }

    /** Tapping tile 1 hands "1" back with RESULT_OK and finishes the host activity. */
    static void assertTapHandsBackIndex(FragmentActivity activity) {
        assertEquals("1", Launcher.tap(activity, 1).getStringExtra("result"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private static FragmentActivity assertGallery(String screen, int[] gallery, int divisor) throws Exception {
        FragmentActivity activity = Launcher.open(screen);
        assertTilesFit(activity, gallery, divisor);
        // The returned activity has already been tapped and is finishing, which the ThreeFragment
        // test relies on.
        assertTapHandsBackIndex(activity);
        return activity;
    }

    @Test
    public void oneFragmentShowsSadGalleryAtHalfTheScreen() throws Exception {
        assertGallery("OneFragment", Constant.sadGallery, 2);
    }

    @Test
    public void seconddFragmentShowsLovePoetryAtAThird() throws Exception {
        assertGallery("SeconddFragment", Constant.lovepoetry, 3);
    }

    @Test
    public void thirdFragmentShowsRomanticPoetryAtAThird() throws Exception {
        assertGallery("ThirdFragment", Constant.romanticpoetry, 3);
    }

    @Test
    public void threeFragmentShowsBannersAtFullScreenAndReloadsTheInterstitialAfterATap() throws Exception {
        FragmentActivity activity = assertGallery("ThreeFragment", Constant.BannerGallery, 1);
        ThreeFragment three = (ThreeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The loaded flag is set by loadAd and cleared by show, so it holds here only if any
        // interstitial the tap showed has been loaded again.
        assertTrue(three.mInterstitialAd.isLoaded());
    }

    @Test
    public void imagePagerShowsFourFragmentsBannerGrid() throws Exception {
        // The images pager is expected to show the same full-screen banner grid as ThreeFragment.
        assertGallery("images", Constant.BannerGallery, 1);
    }
}
