/*
 * Drives the pre-login screens that create or recover an account: Register, the Otp activation
 * screen, resending a code, and Forgot password. The register helper opens Register from the Login
 * screen, fills every field, submits, and waits until either a screen is queued or a dialog shows.
 * Tests then inspect the queued intent, the dialog texts, and what the backend holds for the
 * e-mail or mobile. Codes and SMS texts are read back from the backend by mobile number, so a test
 * can type the code that was actually issued. Each test runs against its own backend, started in
 * setUp and stopped in tearDown.
 */
package com.oblelia.preLogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.oblelia.AppHost;
import com.oblelia.LandingActivity;
import com.oblelia.R;
import com.oblelia.data.AccountManager;
import com.pushwoosh.Pushwoosh;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration, activation code, resend and forgot password against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * The e-mail and mobile the first two tests register with; later lookups of the issued code
     * and the member's status use these same values.
     */
    private static final String EMAIL = "dan.koh@example.com", MOBILE = "81112222";

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.backend.stop();
        AppHost.awaitRequests();
    }

    @Test
    public void registerThenActivateWithIssuedCodeOpensLandingOnce() throws Exception {
        Activity register = register(EMAIL, MOBILE);
        // Peek leaves the Otp intent queued so AppHost.next() can still start it below.
        Intent extras = shadow().peekNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), extras.getComponent().getClassName());
        // The extras carry the form values, with the typed ID and vehicle numbers upper-cased:
        // s7712345z is sent as ActivationCode S7712345Z and ska1111z as VechicleNo SKA1111Z.
        assertEquals(EMAIL, extras.getStringExtra("Name"));
        assertEquals("S7712345Z", extras.getStringExtra("ActivationCode"));
        assertEquals("SKA1111Z", extras.getStringExtra("VechicleNo"));
        assertEquals(MOBILE, extras.getStringExtra("MobileNumber"));
        // The push token in the intent must equal the one the Pushwoosh SDK reports, so Otp can
        // pass it on.
        assertEquals(Pushwoosh.getInstance().getPushToken(), extras.getStringExtra("PushToken"));
        // Until the code is entered, the backend keeps the new member as Pending.
        assertEquals("Pending", AppHost.backend.member(EMAIL).get("Status").getAsString());

        Activity otp = AppHost.next();
        assertEquals(Arrays.asList("Registration",
                "An activation code has been sent to " + MOBILE + ". Enter it to activate your account.", "OK"), AppHost.dialogTexts());
        // The field with id enterMobileNo is where the Otp screen takes the code; the test types
        // exactly what the backend issued to MOBILE.
        type(otp, R.id.enterMobileNo, AppHost.backend.activationCode(MOBILE));
        otp.findViewById(R.id.submitButton).performClick();
        AppHost.waitUntil(otp::isFinishing);

        assertEquals("Active", AppHost.backend.member(EMAIL).get("Status").getAsString());
        assertNotNull(AccountManager.getInstance().getAuthToken(otp));
        Intent next = shadow().getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        // A second read finding nothing proves activation starts Landing exactly once.
        assertNull("Landing opens once", shadow().getNextStartedActivity());
        // Nothing has started the consumed intent yet, so it is launched by hand to inspect
        // Landing.
        Activity landing = AppHost.start(next);
        // The name shown for this new member is the e-mail address.
        assertEquals(EMAIL, ((TextView) landing.findViewById(R.id.name)).getText().toString());
        // Register is left running even after activation.
        assertFalse(register.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndResendAfterCountdownIssuesANewCode() throws Exception {
        register(EMAIL, MOBILE);
        Activity otp = AppHost.next();
        String first = AppHost.backend.activationCode(MOBILE);
        // The issued code has four characters, which the wrong-code choice below relies on.
        assertEquals(4, first.length());
        // The resend button is still disabled after 110 s of looper time and enabled after 120 s,
        // so its countdown ends within that window.
        assertFalse(otp.findViewById(R.id.otpButton).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(110));
        assertFalse(otp.findViewById(R.id.otpButton).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(otp.findViewById(R.id.otpButton).isEnabled());

        // The typed code always differs from the issued one: 1111 if the issued code is 0000,
        // otherwise 0000.
        type(otp, R.id.enterMobileNo, first.equals("0000") ? "1111" : "0000");
        otp.findViewById(R.id.submitButton).performClick();
        AppHost.waitUntil(() -> AppHost.dialogTexts().contains("Activation failed"));
        assertEquals(Arrays.asList("Activation failed", "The activation code is incorrect.", "OK"), AppHost.dialogTexts());
        // A refused code keeps the Otp screen open for another try.
        assertFalse(otp.isFinishing());

        otp.findViewById(R.id.otpButton).performClick();
        AppHost.waitUntil(() -> AppHost.dialogTexts().contains("Activation code"));
        // Index 1 is the dialog's message.
        assertEquals("A new activation code has been sent to " + MOBILE + ".", AppHost.dialogTexts().get(1));
        // lastMessage is the text the backend sent to the mobile, and it must hold the new code
        // that activationCode now returns.
        assertEquals("Your activation code is " + AppHost.backend.activationCode(MOBILE) + ".", AppHost.backend.lastMessage(MOBILE));
        type(otp, R.id.enterMobileNo, AppHost.backend.activationCode(MOBILE));
        otp.findViewById(R.id.submitButton).performClick();
        AppHost.waitUntil(otp::isFinishing);
        assertEquals(LandingActivity.class.getName(), shadow().getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeringAnActiveMembersAddressShowsServerMessage() throws Exception {
        // This address already belongs to an active member, so registration is refused by the
        // server.
        Activity register = register("bob.lim@example.com", "80000000");

        assertEquals(Arrays.asList("Registration failed", "This e-mail address or mobile number is already registered.", "OK"),
                AppHost.dialogTexts());
        // A refused registration queues no Otp screen and keeps Register open.
        assertNull(shadow().peekNextStartedActivity());
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgotPasswordSendsMobileVehicleAndModeAndShowsAnswer() throws Exception {
        // Forgot password is reached from the Login screen, not opened directly.
        AppHost.afterSplash(null).findViewById(R.id.forgotPassword).performClick();
        Activity forgot = AppHost.next();
        type(forgot, R.id.enterMobileNo, "91234567");
        type(forgot, R.id.vehicleNo, "sga1234b");
        forgot.findViewById(R.id.radioButton1).performClick();
        forgot.findViewById(R.id.submitButton).performClick();
        AppHost.waitUntil(() -> AppHost.dialog() != null);

        assertEquals(Arrays.asList("Reset password", "A temporary password has been sent to your mobile number.", "OK"), AppHost.dialogTexts());
        assertTrue(AppHost.backend.lastMessage("91234567").startsWith("Your temporary password is "));
        // After a successful reset the mobile field is emptied.
        assertEquals("", ((TextView) forgot.findViewById(R.id.enterMobileNo)).getText().toString());
        // Dismissed so the next wait ends only when the second answer's dialog shows.
        AppHost.dialog().dismiss();

        type(forgot, R.id.enterMobileNo, "91234567");
        type(forgot, R.id.vehicleNo, "SZZ0000A");
        forgot.findViewById(R.id.submitButton).performClick();
        AppHost.waitUntil(() -> AppHost.dialog() != null);
        assertEquals(Arrays.asList("Reset password", "No member has this mobile number and vehicle number.", "OK"), AppHost.dialogTexts());
        // A failed reset keeps the vehicle number as typed, unlike the mobile field emptied on
        // success.
        assertEquals("SZZ0000A", ((TextView) forgot.findViewById(R.id.vehicleNo)).getText().toString());
    }

    /** Fills the Register screen opened from Login and submits it; returns it once the server has answered. */
    private static Activity register(String email, String mobile) throws Exception {
        // The helper waits for either outcome, so it returns for both accepted and refused
        // registrations.
        AppHost.afterSplash(null).findViewById(R.id.registerButton).performClick();
        Activity register = AppHost.next();
        type(register, R.id.registerNo, "s7712345z");
        type(register, R.id.vehicleNo, "ska1111z");
        type(register, R.id.mobileNo, mobile);
        type(register, R.id.email, email);
        type(register, R.id.password, "Dan12345");
        register.findViewById(R.id.checkbox1).performClick();
        register.findViewById(R.id.submitButton).performClick();
        AppHost.waitUntil(() -> shadow().peekNextStartedActivity() != null || AppHost.dialog() != null);
        return register;
    }

    /**
     * Sets the text directly on the view, without simulating key presses.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static ShadowApplication shadow() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }
}
