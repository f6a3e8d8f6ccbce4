/*
 * Pins down createScaledBitmap's two modes using blank or painted sources of known size.
 */
package com.almenex.pmln.flex.maker.urdu2018.constant;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.almenex.pmln.flex.maker.urdu2018.TabView.ScalingUtilities.ScalingLogic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConstantTest {
    private static Bitmap source(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void fitKeepsTheAspectRatioInsideTheTarget() {
        // FIT into a square: the long side becomes 200 and the short side scales by the same
        // factor, 100 to 50.
        assertSize(200, 50, Constant.createScaledBitmap(source(400, 100), ScalingLogic.FIT, 200, 200));
        assertSize(50, 200, Constant.createScaledBitmap(source(100, 400), ScalingLogic.FIT, 200, 200));
    }

    @Test
    public void cropFillsTheTargetWithTheSourceCentre() {
        Bitmap wide = source(300, 100);
        wide.eraseColor(Color.RED);
        // Paints the middle third blue, so a centred crop is blue at both edges while a crop off
        // centre would show red.
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                wide.setPixel(x, y, Color.BLUE);
            }
        }
        Bitmap cropped = Constant.createScaledBitmap(wide, ScalingLogic.CROP, 50, 50);
        assertSize(50, 50, cropped);
        // Sampling columns 0 and 49 on the middle row checks both ends of the 100-pixel centre
        // strip.
        assertEquals(Color.BLUE, cropped.getPixel(0, 25));
        assertEquals(Color.BLUE, cropped.getPixel(49, 25));
    }
}
