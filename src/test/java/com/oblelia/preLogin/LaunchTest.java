/*
 * Launches the app with no stored member and no deep link, lets the splash wait pass, and expects
 * the splash to finish and hand over to the Login screen.
 */
package com.oblelia.preLogin;

import android.app.Activity;

import com.oblelia.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchWithNoMemberStoredReachesLogin() throws Exception {
        Activity splash = AppHost.launch(null);
        assertTrue(splash instanceof SplashActivity);
        AppHost.idle(2100);
        assertTrue(splash.isFinishing());
        assertTrue(AppHost.next() instanceof LoginActivity);
    }
}
