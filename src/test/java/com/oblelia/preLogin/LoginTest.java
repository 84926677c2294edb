/*
 * Covers signing in through the Login screen and the routing the splash does once a member is
 * stored. The routing includes deep-link parameters copied into the Landing intent. Each test gets
 * its own backend run, started in setUp and stopped in tearDown. AccountManager is a singleton
 * that holds the token, name and user detail across screens, so tests read it to see what a login
 * stored. Started activities are checked through the application's shadow: peek leaves an intent
 * queued, while getNextStartedActivity consumes it, and later assertions rely on which one was
 * used.
 */
package com.oblelia.preLogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.oblelia.AppHost;
import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Splash routing and the Login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    /**
     * JUnit runs this after every test, including a failed one, so a failing test still stops its
     * backend before the next setUp starts another.
     */
    @After
    public void tearDown() {
        AppHost.backend.stop();
        AppHost.awaitRequests();
    }

    @Test
    public void memberLogsInAndReachesLandingWithName() throws Exception {
        // signIn returns whichever screen is showing once the server has answered: Landing here,
        // and Login in the wrong-password test.
        Activity landing = AppHost.signIn("alice.tan@example.com", "Gold1234");

        assertTrue(landing instanceof LandingActivity);
        assertEquals("Alice Tan", ((TextView) landing.findViewById(R.id.name)).getText().toString());
        // A successful login leaves both a token and the member's detail in AccountManager, and
        // the detail's data carries the identity number.
        assertNotNull(AccountManager.getInstance().getAuthToken(landing));
        assertEquals("S8512345A", AccountManager.getInstance().getUserDetail(landing).getData().getNRIC());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() throws Exception {
        Activity login = AppHost.signIn("alice.tan@example.com", "wrong");

        assertTrue(login instanceof LoginActivity);
        assertFalse(login.isFinishing());
        // dialogTexts lists title, message and button label in that order; the message is the text
        // the server sent back.
        assertEquals(List.of("Login failed", "The login name or password is incorrect.", "OK"), AppHost.dialogTexts());
        // No token stored and no started intent queued together show the login was refused, not
        // merely slowed.
        assertNull(AccountManager.getInstance().getAuthToken(login));
        assertNull(shadow().peekNextStartedActivity());
    }

    @Test
    public void olderAppVersionShowsUpdateAlerts() throws Exception {
        // Latest is newer than the app: login and profile are served with the update alert.
        AppHost.backend.setVersions("1.0.9", "1.0.0");
        // With the update alert, Landing is not started by the time signIn returns, so the test
        // waits until an intent is queued; peek leaves it there for the next assertion.
        Activity login = AppHost.signIn("bob.lim@example.com", "Silver123");
        AppHost.waitUntil(() -> shadow().peekNextStartedActivity() != null);

        assertEquals(LandingActivity.class.getName(), shadow().getNextStartedActivity().getComponent().getClassName());
        // Only the alert's title is checked; the point is that the alert shows while login still
        // completes.
        assertEquals("Update available", AppHost.dialogTexts().get(0));
        // An optional update does not block login: the name and user detail are stored as usual.
        assertEquals("Bob Lim", AccountManager.getInstance().getMemberName(login));
        assertNotNull(AccountManager.getInstance().getUserDetail(login));

        // Minimum is newer than the app: login is refused with the force-update alert.
        AppHost.backend.setVersions("1.1.0", "1.1.0");
        // Wiping what the first login stored makes the null token checked after the retry prove
        // refusal, not a leftover.
        AccountManager.getInstance().clearValues(login);
        // Without dismissing the earlier alert, AppHost.dialog() could still return it and the
        // wait below would end at once.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        // The same Login screen is reused, so the retry submits whatever its fields still hold
        // from signIn.
        login.findViewById(R.id.loginButton).performClick();
        AppHost.waitUntil(() -> AppHost.dialog() != null);

        // The message names the minimum version passed to setVersions, here 1.1.0.
        assertEquals(List.of("Update required",
                "This version of the app is no longer supported. Please update to version 1.1.0.", "Update"), AppHost.dialogTexts());
        assertNull(AccountManager.getInstance().getAuthToken(login));
        // The Landing intent from the first half was consumed by getNextStartedActivity, so a null
        // here means the refused login started nothing.
        assertNull(shadow().peekNextStartedActivity());
    }

    @Test
    public void loginLinksOpenGuestLandingRegisterAndForgotPassword() throws Exception {
        // afterSplash(null) yields the Login screen, as the clicks below show.
        Activity login = AppHost.afterSplash(null);
        login.findViewById(R.id.registerButton).performClick();
        assertTrue(AppHost.next() instanceof RegisterActivity);
        // Register opens on top of Login and leaves it running, whereas Forgot password and Skip
        // both finish it.
        assertFalse(login.isFinishing());

        login.findViewById(R.id.forgotPassword).performClick();
        assertTrue(AppHost.next() instanceof ForgotPasswordActivity);
        assertTrue(login.isFinishing());

        // Login finished above, so a fresh one is needed for the Skip link.
        login = AppHost.afterSplash(null);
        login.findViewById(R.id.skip).performClick();
        Activity landing = AppHost.next();
        assertTrue(landing instanceof LandingActivity);
        assertTrue(login.isFinishing());
        // A guest Landing shows the pre-login section and hides the post-login one.
        assertEquals(View.VISIBLE, landing.findViewById(R.id.preLogin).getVisibility());
        assertEquals(View.GONE, landing.findViewById(R.id.postLogin).getVisibility());
    }

    @Test
    public void splashWithStoredMemberOpensLandingAndPassesDeepLink() throws Exception {
        // Signing in here only stores a member, which is what makes the splash route to Landing
        // instead of Login.
        AppHost.signIn("alice.tan@example.com", "Gold1234");

        // The value of the first query parameter becomes the key extra and the value of the second
        // becomes the value extra: pg=ri&id=12 gives key ri and value 12.
        Activity splash = AppHost.launch(Uri.parse("oblelia://open?pg=ri&id=12"));
        AppHost.idle(2100);
        assertTrue(splash.isFinishing());
        // Consuming this intent leaves the queue empty for the second launch checked below.
        Intent next = shadow().getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ri", next.getStringExtra("key"));
        assertEquals("12", next.getStringExtra("value"));

        AppHost.launch(null);
        AppHost.idle(2100);
        next = shadow().getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        // With no link the Landing intent carries no key extra at all.
        assertNull(next.getStringExtra("key"));
    }

    @Test
    public void splashWithStoredMemberOpensLandingForMalformedDeepLinks() throws Exception {
        AppHost.signIn("alice.tan@example.com", "Gold1234");

        // A single pair holding both markers, and a first pair with no "=".
        for (String[] link : new String[][] {{"pg=videos", "videos|"}, {"pg&id=12", "|12"}}) {
            Activity splash = AppHost.launch(Uri.parse("oblelia://open?" + link[0]));
            AppHost.idle(2100);
            assertTrue(splash.isFinishing());
            Intent next = shadow().getNextStartedActivity();
            assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(link[1], next.getStringExtra("key") + "|" + next.getStringExtra("value"));
        }
    }

    /**
     * The application's shadow records activities started from any screen, so one helper serves
     * every test.
     */
    private static ShadowApplication shadow() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }
}
