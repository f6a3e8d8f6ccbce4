/*
 * Drives the app under Robolectric with native graphics, so views lay out and draw real pixels.
 * start opens a screen through open, counts the grid children that got a height, renders the decor
 * view to a PNG and, if asked, taps a tile through tap. The other tests call open and tap as well.
 * Both end in settle, which drains the main looper so posted work such as fragment commits and
 * layout has run before anything is read.
 */
package com.almenex.pmln.flex.maker.urdu2018;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.almenex.pmln.flex.maker.urdu2018.TabView.PoetryActivity;
import com.almenex.pmln.flex.maker.urdu2018.TabView.TabImagePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host does: `mvn -q test -Dtest=Launcher` opens PoetryActivity,
 * `-Dscreen=images|OneFragment|SeconddFragment|ThirdFragment|ThreeFragment` opens another screen in a
 * bare FragmentActivity, `-Dtap=N` taps grid tile N. Prints the screen and saves target/SCREEN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // With no -Dscreen this is PoetryActivity; the name also becomes the PNG's file name.
        String screen = System.getProperty("screen", "PoetryActivity");
        FragmentActivity activity = open(screen);
        View window = activity.getWindow().getDecorView();
        GridView grid = activity.findViewById(R.id.gridView);
        // The grid only creates children for visible positions, so shown can be below the
        // adapter's count when tiles lie off screen.
        int shown = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown += grid.getChildAt(i).getHeight() > 0 ? 1 : 0;
        }
        System.out.println(screen + ": " + grid.getAdapter().getCount() + " tiles, " + shown + " shown");

        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // FileOutputStream does not create directories, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        String tap = System.getProperty("tap");
        if (tap != null) {
            // A non-numeric -Dtap value makes Integer.parseInt throw NumberFormatException.
            Intent result = tap(activity, Integer.parseInt(tap));
            System.out.println("tap " + tap + ": finishing=" + activity.isFinishing()
                    + " result=" + (result == null ? null : result.getStringExtra("result")));
        }
    }

    /** Opens the named screen, playing the host's part for those that have no activity of their own. */
    public static FragmentActivity open(String screen) throws Exception {
        if (screen.equals("PoetryActivity")) {
            // PoetryActivity is the only screen with its own activity; every other screen goes
            // into a plain FragmentActivity.
            return settle(Robolectric.buildActivity(PoetryActivity.class).setup().get());
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // For images, PoetryActivity's layout is used only for its pager, and TabImagePagerAdapter
        // is wired in directly.
        if (screen.equals("images")) {
            activity.setContentView(R.layout.activity_poetry);
            ViewPager pager = activity.findViewById(R.id.pager);
            pager.setAdapter(new TabImagePagerAdapter(activity.getSupportFragmentManager(), activity));
        } else {
            // Finds the class by name in PoetryActivity's package and calls its static
            // newInstance(String) with the screen name; a name with no such class or method throws
            // here.
            Fragment fragment = (Fragment) Class.forName(PoetryActivity.class.getPackage().getName() + "." + screen)
                    .getMethod("newInstance", String.class).invoke(null, screen);
            // android.R.id.content is the window's content frame, so the fragment fills the
            // screen; the commit runs only once settle drains the looper.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
        return settle(activity);
    }

    /** Taps grid tile n as a user would; returns the result the activity hands back to its caller. */
    public static Intent tap(FragmentActivity activity, int n) {
        GridView grid = activity.findViewById(R.id.gridView);
        // getChildAt counts only visible children, so n is offset by the first visible position.
        grid.performItemClick(grid.getChildAt(n - grid.getFirstVisiblePosition()), n, grid.getItemIdAtPosition(n));
        settle(activity);
        // This is null when the activity never set a result with data.
        return shadowOf(activity).getResultIntent();
    }

    private static FragmentActivity settle(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
