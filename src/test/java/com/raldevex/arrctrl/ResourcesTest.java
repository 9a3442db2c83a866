/*
 * Checks the build's resource step: the strings, plurals and fonts that aapt compiled from src/main/res
 * are what the app reads at run time under Robolectric.
 */
package com.raldevex.arrctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolve() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("ArrCtrl", context.getString(R.string.app_name));
        assertEquals("ArrCtrl", context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
        assertEquals("Every 3 hours", context.getResources().getQuantityString(R.plurals.notify_interval_hours, 3, 3));
        assertNotNull(ResourcesCompat.getFont(context, R.font.jetbrains_mono_regular));
    }
}
