/*
 * Supplies one pager page: getCount is 1, so the pager asks only for position 0, which gets a new
 * FourFragment each time.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabImagePagerAdapter extends FragmentStatePagerAdapter {
    Context context;

    public TabImagePagerAdapter(FragmentManager fm, Context c) {
        super(fm);
        context=c;
    }


    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new FourFragment();

            default:
                return new OneFragment();


        }
    }
    @Override
    public int getCount() {
        return 1;
    }

}
