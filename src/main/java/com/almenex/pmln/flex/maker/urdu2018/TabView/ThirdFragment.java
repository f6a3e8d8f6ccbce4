/*
 * Lists the drawables in Constant.romanticpoetry as a grid of poetry_gridview_adapter cells. On a
 * tap it finishes the host activity with RESULT_OK and the cell's position as the string extra
 * "result". onCreateView sizes cells at one third of the display, registers the tap handler and
 * attaches ImageAdapter1, whose getCount follows the array length. Its getView takes each bitmap
 * from cacheImage, whose imageCache lives as long as this fragment instance until an out-of-memory
 * error clears it.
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

public class ThirdFragment extends Fragment {
    GridView gridView;
    public ImageAdapter1 galleryAdapter;
    private int screenWidth;
    private int screenHeight;
    /**
     * Shared by all cells of the grid; the keys are grid positions, which are also used as indexes
     * into Constant.romanticpoetry.
     */
    private HashMap<Integer, Bitmap> imageCache = new HashMap<>();
    String res = "";
    private int LIBRARY_PIC_REQUEST = 2;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_frag, container, false);
        gridView = (GridView) view.findViewById(R.id.gridView);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // One third per dimension, e.g. 720x1280 gives 240x426 after integer division.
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
                // position + "" turns the int into its decimal text, e.g. 12 becomes "12".
                i.putExtra("result", position + "");
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
            }
        });
        galleryAdapter = new ImageAdapter1(getActivity(),screenWidth,screenHeight);
        gridView.setAdapter(galleryAdapter);
        return view;
    }
    public static ThirdFragment newInstance(String text) {
        ThirdFragment f = new ThirdFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }
    /**
     * Serves bitmaps from imageCache by position; a miss decodes, scales and stores the image.
     */
    private Bitmap cacheImage(Integer position) {
        Bitmap bitmap = null;
        try {
            if (imageCache.containsKey(position)) {
                return imageCache.get(position);
            }
            // An index outside Constant.romanticpoetry would throw ArrayIndexOutOfBoundsException,
            // which this catch does not handle; getCount keeps positions in range.
            bitmap = BitmapFactory
                    .decodeResource(getResources(), Constant.romanticpoetry[position], null);
            bitmap = Constant.createScaledBitmap(bitmap, ScalingUtilities.ScalingLogic.FIT, screenWidth, screenHeight);
            imageCache.put(position, bitmap);
            // This is reached only on a cache miss, so the redraw it triggers does not loop: the
            // next getView for this position returns early from the cache.
            galleryAdapter.notifyDataSetChanged();
        } catch (OutOfMemoryError e) {
            // Clears every entry, not only the failing one; later calls decode again, and this
            // call returns the bitmap held so far, possibly null.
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

        /**
         * context is what getView uses to obtain the LayoutInflater.
         */
        public ImageAdapter1(Context c, int screenWidth, int screenHeight) {
            this.context = c;
            this.width = screenWidth;
            this.height = screenHeight;
        }

        public int getCount() {
            return Constant.romanticpoetry.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a new cell with a null parent each time and binds the bitmap for this position
         * from cacheImage.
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
