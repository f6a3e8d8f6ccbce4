/*
 * Presents the drawables in Constant.lovepoetry as a grid of poetry_gridview_adapter cells inside
 * first_frag. A tap returns the position to the opening activity as the string extra "result" with
 * RESULT_OK and then finishes that activity. Each cell's bitmap comes from cacheImage, which
 * decodes a resource once, passes it to Constant.createScaledBitmap at one third of the screen in
 * each dimension, and keeps it in imageCache until an out-of-memory error clears the map.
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

import com.almenex.pmln.flex.maker.urdu2018.R;
import com.almenex.pmln.flex.maker.urdu2018.constant.Constant;

import java.util.HashMap;

public class SeconddFragment extends Fragment {
    GridView gridView;
    public ImageAdapter1 galleryAdapter;
    private int screenWidth;
    private int screenHeight;
    String res = "";
    private HashMap<Integer, Bitmap> imageCache = new HashMap<>();
    private int LIBRARY_PIC_REQUEST = 2;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_frag, container, false);
        gridView = (GridView) view.findViewById(R.id.gridView);

        DisplayMetrics outMetrics = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        // Integer division: a 1080x1920 display gives 360x640, and a width of 1081 also gives 360
        // because the remainder is dropped.
        screenWidth = outMetrics.widthPixels / 3;
        screenHeight = outMetrics.heightPixels/3;
        Bundle bundle = this.getActivity().getIntent().getExtras();
        if (null != bundle) {
            int value = bundle.getInt("Index");
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent i = new Intent();
                i.putExtra("result", position + "");
                getActivity().setResult(Activity.RESULT_OK, i);
                // setResult must come before finish() so that the activity that started this one
                // receives the result.
                getActivity().finish();
            }
        });
        galleryAdapter = new ImageAdapter1(getActivity(),screenWidth,screenHeight);
        gridView.setAdapter(galleryAdapter);

        return view;
    }

    public static SeconddFragment newInstance(String text) {

        SeconddFragment f = new SeconddFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        // Arguments set here survive re-creation of the fragment by the framework; the text is
        // kept under "msg".
        f.setArguments(b);

        return f;
    }


    /**
     * Returns the cached bitmap when present. Otherwise the order decode, scale, store, notify
     * means a bitmap enters the cache only after scaling succeeds. An OutOfMemoryError at either
     * step clears the cache and returns null or the unscaled decode respectively.
     */
    private Bitmap cacheImage(Integer position) {
        Bitmap bitmap = null;


        try {
            if (imageCache.containsKey(position)) {
                return imageCache.get(position);
            }
            // loads current position image in imageview
            bitmap = BitmapFactory
                    .decodeResource(getResources(), Constant.lovepoetry[position], null);
            bitmap = Constant.createScaledBitmap(bitmap, ScalingUtilities.ScalingLogic.FIT, screenWidth, screenHeight);
            imageCache.put(position, bitmap);
            galleryAdapter.notifyDataSetChanged();

        } catch (OutOfMemoryError e) {
            // Releasing every cached reference gives later decodes memory to work with; cleared
            // cells are rebuilt from resources when they are next drawn.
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
            return Constant.lovepoetry.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Always inflates a fresh cell, so any convertView passed in is discarded; the image may
         * be null if cacheImage failed.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(
                    R.layout.poetry_gridview_adapter, null);

            ImageView imageView = (ImageView) convertView
                    .findViewById(R.id.image);

            imageView.setImageBitmap(cacheImage(position));
            return convertView;
        }
    }
}
