/*
 * Reads the permissions that the app manifest requests, as Robolectric's package manager reports
 * them, and checks that both expected ones are present.
 */
package com.dradalin;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void appRequestsBothPermissions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without GET_PERMISSIONS, requestedPermissions is left null and Arrays.asList would
        // throw.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        List<String> requested = Arrays.asList(info.requestedPermissions);
        // Manifest here is com.dradalin.Manifest, since android.Manifest is not imported.
        assertTrue(requested.contains(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(requested.contains(Manifest.permission.JPUSH_MESSAGE));
    }
}
