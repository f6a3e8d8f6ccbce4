package com.almenex.pmln.flex.maker.urdu2018.TabView;

/** TabImagePagerAdapter's page: the banner grid of ThreeFragment. */
public class FourFragment extends ThreeFragment {
}
