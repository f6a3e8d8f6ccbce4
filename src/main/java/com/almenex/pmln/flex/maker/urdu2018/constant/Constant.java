/*
 * Holds preference keys, the galleries' drawable arrays and the bitmap scaling that sizes grid
 * tiles. createScaledBitmap compares the source's and target's aspect ratios, picks a source
 * rectangle and a destination rectangle from them, then draws one into the other on a new
 * ARGB_8888 bitmap the size of the destination rectangle, so CROP trims the source while FIT
 * shrinks the output.
 */
package com.almenex.pmln.flex.maker.urdu2018.constant;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.almenex.pmln.flex.maker.urdu2018.R;
import com.almenex.pmln.flex.maker.urdu2018.TabView.ScalingUtilities;

/**
 * Preference keys, the galleries' drawables and the bitmap scaling that the grids use.
 */
public class Constant {
    public static final String POSITION = "position";
    public static final String IMAGEPOSITION = "imageposition";
    public static final String BannerPOSITION = "bannerposition";

    /**
     * Each array holds two drawables; the grid tests expect one tile per entry, in array order.
     */
    public static int[] sadGallery = {R.drawable.sad1, R.drawable.sad2};
    public static int[] lovepoetry = {R.drawable.love1, R.drawable.love2};
    public static int[] romanticpoetry = {R.drawable.romantic1, R.drawable.romantic2};
    public static int[] BannerGallery = {R.drawable.banner1, R.drawable.banner2};

    /**
     * FIT keeps the source's aspect ratio inside dstWidth x dstHeight; CROP fills exactly
     * dstWidth x dstHeight with the centre of the source.
     */
    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, ScalingUtilities.ScalingLogic scalingLogic,
                                            int dstWidth, int dstHeight) {
        int srcWidth = unscaledBitmap.getWidth();
        int srcHeight = unscaledBitmap.getHeight();
        float srcAspect = (float) srcWidth / srcHeight;
        float dstAspect = (float) dstWidth / dstHeight;
        Rect srcRect = new Rect(0, 0, srcWidth, srcHeight);
        Rect dstRect = new Rect(0, 0, dstWidth, dstHeight);
        // CROP keeps dstRect whole and narrows srcRect to the target's aspect ratio, cutting equal
        // margins from both ends.
        if (scalingLogic == ScalingUtilities.ScalingLogic.CROP) {
            if (srcAspect > dstAspect) {
                // For 300x100 into 50x50 the aspects are 3 and 1, so cropWidth is 100, left is 100
                // and columns 100 to 199 fill the output.
                int cropWidth = Math.round(srcHeight * dstAspect);
                int left = (srcWidth - cropWidth) / 2;
                srcRect = new Rect(left, 0, left + cropWidth, srcHeight);
            } else {
                // A source no wider than the target loses rows instead, half from the top and half
                // from the bottom.
                int cropHeight = Math.round(srcWidth / dstAspect);
                int top = (srcHeight - cropHeight) / 2;
                srcRect = new Rect(0, top, srcWidth, top + cropHeight);
            }
        } else if (srcAspect > dstAspect) {
            dstRect = new Rect(0, 0, dstWidth, Math.round(dstWidth / srcAspect));
        } else {
            dstRect = new Rect(0, 0, Math.round(dstHeight * srcAspect), dstHeight);
        }
        // The output takes dstRect's size, so FIT can return a bitmap smaller than requested on
        // one side.
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        new Canvas(scaledBitmap).drawBitmap(unscaledBitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaledBitmap;
    }
}
