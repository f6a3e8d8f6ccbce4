/*
 * Shows the drawables listed in Constant.sadGallery as a grid and hands the tapped cell's position
 * back to the activity that opened this screen. onCreateView measures the display, wires the click
 * listener and attaches an ImageAdapter1, whose getView asks cacheImage for each cell's bitmap.
 * cacheImage decodes a resource on first use, passes it to Constant.createScaledBitmap at
 * half-screen size and keeps the result in imageCache.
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

public class OneFragment extends Fragment {
    GridView gridView;
    public ImageAdapter1 galleryAdapter;
    private int screenWidth;
    private int screenHeight;
    String res = "";
    /**
     * Maps grid position to its prepared bitmap, so a cell that scrolls back into view is not
     * decoded again; the whole map is cleared on OutOfMemoryError.
     */
    private HashMap<Integer, Bitmap> imageCache = new HashMap<>();
    private int LIBRARY_PIC_REQUEST = 2;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.one_frag, container, false);
        gridView = (GridView) view.findViewById(R.id.gridView);

        DisplayMetrics outMetrics = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Half the display in each dimension: a 1080x1920 screen gives 540x960 as the target size
        // for every cell.
        screenWidth = outMetrics.widthPixels / 2;
        screenHeight = outMetrics.heightPixels/2;
        Bundle bundle = this.getActivity().getIntent().getExtras();
        if (null != bundle) {
            int value = bundle.getInt("Index");
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent i = new Intent();
                // The position is sent as a decimal string, so position 7 arrives as "7" and must
                // be parsed back by the receiver.
                i.putExtra("result", position + "");
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
            }
        });

        galleryAdapter = new ImageAdapter1(getActivity(),screenWidth,screenHeight);

        gridView.setAdapter(galleryAdapter);
        return view;
    }

    public static OneFragment newInstance(String text) {

        OneFragment f = new OneFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }

    /**
     * On a miss the bitmap is built and stored before it is returned. If OutOfMemoryError is
     * thrown, the cache is cleared and the method returns whatever bitmap had been assigned by
     * then: null if the decode failed, or the unscaled decode if scaling failed.
     */
    private Bitmap cacheImage(Integer position) {
        Bitmap bitmap = null;
        try {
            if (imageCache.containsKey(position)) {
                return imageCache.get(position);
            }
            // loads current position image in imageview
            bitmap = BitmapFactory
                    .decodeResource(getResources(), Constant.sadGallery[position],null);
            bitmap = Constant.createScaledBitmap(bitmap, ScalingUtilities.ScalingLogic.FIT, screenWidth, screenHeight);
            imageCache.put(position, bitmap);
            // The redraw this asks for calls getView again, and those calls find the bitmap in
            // imageCache, so each position is decoded once while it stays cached.
            galleryAdapter.notifyDataSetChanged();

        } catch (OutOfMemoryError e) {
            imageCache.clear();
        }
        return bitmap;
    }


    /**
     * Has one item per entry in Constant.sadGallery; getItem and getItemId are placeholders.
     */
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
            return Constant.sadGallery.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a new image_gridview_adapter cell on every call instead of reusing convertView,
         * then fills its image from cacheImage, which can return null.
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
