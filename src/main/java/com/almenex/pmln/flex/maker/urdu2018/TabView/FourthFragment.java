package com.almenex.pmln.flex.maker.urdu2018.TabView;

/** PoetryActivity's page: the poetry grid of ThirdFragment. */
public class FourthFragment extends ThirdFragment {
}
