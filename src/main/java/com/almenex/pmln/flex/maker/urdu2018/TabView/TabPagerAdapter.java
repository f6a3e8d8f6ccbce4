/*
 * Supplies the single page of PoetryActivity's pager: getCount is 1, so only position 0 is
 * requested, and each request returns a new FourthFragment.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    Context context;

    public TabPagerAdapter(FragmentManager fm, Context c) {
        super(fm);
        context=c;
    }


    @Override
    public Fragment getItem(int i) {
        switch (i) {
            //first fragment displaying
            case 0:
                return new FourthFragment();

            default:
                return null;

        }
    }
    @Override
    public int getCount() {
        return 1;
    }

}
