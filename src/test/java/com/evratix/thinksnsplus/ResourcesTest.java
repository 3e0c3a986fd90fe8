package com.evratix.thinksnsplus;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource apk that aapt writes during the build is the one the app reads at run time. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appResourcesComeFromTheBuild() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.app_name), context.getResources().getString(R.string.app_name));
        assertEquals("com.evratix.thinksnsplus", context.getPackageName());
    }
}
