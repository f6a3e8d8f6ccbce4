/*
 * Shows the drawables in Constant.BannerGallery as a grid, returns the tapped position to the
 * opening activity, and manages an interstitial ad. onCreateView records the full display size for
 * scaling, creates the InterstitialAd with the interadMobId unit, requests an ad, re-requests one
 * whenever an ad is closed, and attaches ImageAdapter1. A tap sets RESULT_OK with the position as
 * the string extra "result", finishes the activity, then shows the interstitial if one has loaded.
 * Cell bitmaps come from cacheImage, which builds each one once and keeps it in imageCache.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.almenex.pmln.flex.maker.urdu2018.R;
import com.almenex.pmln.flex.maker.urdu2018.constant.Constant;

import java.util.HashMap;

public class ThreeFragment extends Fragment {
    GridView gridView;
    public ImageAdapter1 galleryAdapter;
    private int screenWidth;
    private int screenHeight;
    private HashMap<Integer, Bitmap> imageCache = new HashMap<>();
    String res = "";
    private int LIBRARY_PIC_REQUEST = 2;
    /**
     * Each view creates its own ad instance, held by this fragment alone so that it goes with it.
     */
    public InterstitialAd mInterstitialAd;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_frag, container, false);
        gridView = (GridView) view.findViewById(R.id.gridView);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Full display size here, not a fraction, e.g. 1080x1920 is passed unchanged to
        // Constant.createScaledBitmap.
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        Bundle bundle = this.getActivity().getIntent().getExtras();
        if (null != bundle) {
            int value = bundle.getInt("Index");
        }
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interadMobId));
        // The first load starts before the listener is attached; onAdClosed only matters after an
        // ad has been shown.
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // An interstitial can be shown only once, so a new one is loaded on close to have
                // another ready for the next tap.
                requestNewInterstitial();
                super.onAdClosed();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent i = new Intent();
                i.putExtra("result", position + "");
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
                // Checked at tap time: if no ad has finished loading yet, nothing is shown and
                // there is no wait; finish() has already been called by this point.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
        galleryAdapter = new ImageAdapter1(getActivity(),screenWidth,screenHeight);
        gridView.setAdapter(galleryAdapter);
        return view;
    }
    /**
     * Builds a default AdRequest with no targeting and starts an asynchronous load on
     * mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().
                build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Keeps the text under "msg" in the arguments bundle.
     */
    public static ThreeFragment newInstance(String text) {

        ThreeFragment f = new ThreeFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    /**
     * A hit returns the stored bitmap at once. A miss decodes Constant.BannerGallery[position],
     * hands it to Constant.createScaledBitmap with FIT at full-screen size, caches it and triggers
     * a redraw. OutOfMemoryError clears the cache and returns the bitmap assigned before the
     * failure, possibly null.
     */
    private Bitmap cacheImage(Integer position) {
        Bitmap bitmap = null;
        try {
            if (imageCache.containsKey(position)) {
                return imageCache.get(position);
            }
            bitmap = BitmapFactory
                    .decodeResource(getResources(), Constant.BannerGallery[position], null);
            bitmap = Constant.createScaledBitmap(bitmap, ScalingUtilities.ScalingLogic.FIT, screenWidth, screenHeight);
            imageCache.put(position, bitmap);
            galleryAdapter.notifyDataSetChanged();
        } catch (OutOfMemoryError e) {
            // Empties all entries so that later misses can decode again.
            imageCache.clear();
        }
        return bitmap;
    }


    public class ImageAdapter1 extends BaseAdapter {
        public Context context = getActivity();
        private LayoutInflater layoutInflater;
        private int width;
        private int height;
        public ImageAdapter1(Context c) {
            this.context = c;
        }

        public ImageAdapter1(Context c, int screenWidth, int screenHeight) {
            this.context = c;
            this.width = screenWidth;
            this.height = screenHeight;
        }

        public int getCount() {
            return Constant.BannerGallery.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Cells come from image_gridview_adapter, inflated fresh on each call, and show the
         * full-screen-sized bitmap from cacheImage.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(
                    R.layout.image_gridview_adapter, null);

            ImageView imageView = (ImageView) convertView
                    .findViewById(R.id.image);

            imageView.setImageBitmap(cacheImage(position));
            return convertView;
        }
    }
}
