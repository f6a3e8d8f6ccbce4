/*
 * Declares the ScalingLogic options; the grid fragments pass FIT to Constant.createScaledBitmap.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

public class ScalingUtilities {

    public enum ScalingLogic {
        CROP,
        FIT
    }
}
