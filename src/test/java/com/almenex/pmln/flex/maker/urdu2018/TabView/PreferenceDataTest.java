/*
 * Checks that the three stored positions start at 0 and are kept apart: each setter writes a
 * different value, and each getter must read back only its own.
 */
package com.almenex.pmln.flex.maker.urdu2018.TabView;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachPositionIsZeroUntilSetThenReadsBackItsOwnValue() {
        // These reads come first because Robolectric gives each test a fresh application with
        // empty preferences.
        assertEquals(0, PreferenceData.getPAGERposition(context));
        assertEquals(0, PreferenceData.getIMAGEPOS(context));
        assertEquals(0, PreferenceData.getBannerPos(context));

        PreferenceData.setPAGERposition(context, 3);
        PreferenceData.setIMAGEPOS(context, 5);
        PreferenceData.setBannerPos(context, 7);

        assertEquals(3, PreferenceData.getPAGERposition(context));
        assertEquals(5, PreferenceData.getIMAGEPOS(context));
        assertEquals(7, PreferenceData.getBannerPos(context));
    }
}
