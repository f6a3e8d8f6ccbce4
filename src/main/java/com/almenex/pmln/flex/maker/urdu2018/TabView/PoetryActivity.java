/*
 * Builds a one-tab screen: a banner ad strip above a ViewPager filled by TabPagerAdapter, with
 * pager pages and action-bar tabs kept in step. onCreate loads the banner and shows its container
 * only when a network is active or connecting. It then sets the pager adapter, switches the action
 * bar to tab mode with title, logo, custom view and home hidden, and adds one icon tab. Swiping
 * selects the matching tab, and selecting a tab moves the pager and writes a position through
 * PreferenceData.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.almenex.pmln.flex.maker.urdu2018.R;

/**
 * This is the Activity class through which a user interacts
 */
public class PoetryActivity extends FragmentActivity {
    ViewPager poetrypager;
    TabPagerAdapter poetryAdapter;
    ActionBar actionBar;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poetry);


        LinearLayout adlayout = (LinearLayout)findViewById(R.id.adlayout);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.adMobId));
        adlayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Checked once here: the ad is still requested when offline, and the strip stays hidden if
        // a network comes up later.
        if(isconnected()){
            adlayout.setVisibility(View.VISIBLE);
        }else{
            adlayout.setVisibility(View.GONE);
        }

        //initialisation of poetryadapter
        poetryAdapter =new TabPagerAdapter(getSupportFragmentManager(),getApplicationContext());
        poetrypager=(ViewPager)findViewById(R.id.pager);

        //set pagerchangelistener for setting the tabs
        poetrypager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            // Selects the tab with the same index as the page, so there must be at least as many
            // tabs as pages; here both counts are one.
            public void onPageSelected(int position){
                actionBar =getActionBar();
                actionBar.setSelectedNavigationItem(position);
            }
        });

        //setting the pager adapter
        poetrypager.setAdapter(poetryAdapter);
        actionBar =getActionBar();
        //for hiding the actionbar title and showing the tabs
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);


        //for viewaction bar as header image
    		actionBar.setDisplayShowTitleEnabled(false);
    		actionBar.setDisplayUseLogoEnabled(false);
    		actionBar.setDisplayShowCustomEnabled(false);
    		actionBar.setDisplayShowHomeEnabled(false);





        //defined a tablistener
        ActionBar.TabListener tabListener =new ActionBar.TabListener(){
            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction){
                poetrypager.setCurrentItem(tab.getPosition());
                // Stores the fixed value 3 whichever tab was selected.
                PreferenceData.setPAGERposition(PoetryActivity.this, 3);

            }
            public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction){
            }
            public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction){
            }
        };



        // adding tabs to the tabbar using tablistener

        actionBar.addTab(actionBar.newTab().setIcon(R.drawable.header).setTabListener(tabListener));


    }
    /**
     * Returns false when getActiveNetworkInfo returns null, which happens when no network is
     * available; returns true while a network is connected or still connecting.
     */
    private boolean isconnected(){
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }
}
