/*
 * Robolectric tests of the member notification inbox, opened from the home screen's shopCart
 * button after signing in through AppHost. The first test checks the order of the rows, their
 * dates and read icons, then opens one message. It waits until the backend's stored state marks
 * that message read and comes back to see its icon change. The second test activates a new member
 * with direct HTTP posts and checks the empty-inbox text. signIn sets the screen field that every
 * other helper reads, so it must run first; tearDown and the helpers use the static
 * AppHost.backend rather than a field.
 */
package com.oblelia.postLogin;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblelia.AppHost;
import com.oblelia.LandingActivity;
import com.oblelia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's notifications: the list with read and unread icons, reading one marks it read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Null until signIn runs; every AppHost.current(screen) call needs it set.
     */
    private LandingActivity screen;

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
    public void readingANotificationMarksItReadInTheList() throws Exception {
        RecyclerView list = openNotifications("alice.tan@example.com", "Gold1234", 3);
        // Rows come newest first, from one, three and thirty-one days ago, each giving its date,
        // title and short text in that order.
        assertEquals(Arrays.asList(day(-1), "Double points weekend", "Earn 2x points on servicing this weekend.",
                day(-3), "Service reminder", "SGA1234B is due for servicing.",
                day(-31), "Welcome, Gold member", "Your Gold benefits are ready."), AppHost.texts(list));
        // Only the oldest message starts as read.
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(read(list, 0), read(list, 1), read(list, 2)));

        // Clicks the notifcation view inside the second row, not the row itself.
        list.getChildAt(1).findViewById(R.id.notifcation).performClick();
        // Polls the backend's stored ReadStatus for P302, the second row's message, so the read
        // mark is known to be saved before the screen is checked.
        AppHost.waitUntil(() -> pushRead("P302"));
        AppHost.idle(100);
        assertTrue(AppHost.current(screen) instanceof NotificationDetails);
        WebView message = AppHost.current(screen).getView().findViewById(R.id.desc);
        // The detail WebView receives the full HTML body through loadDataWithBaseURL, which
        // Robolectric's WebView shadow records.
        assertEquals("<p>Your vehicle <b>SGA1234B</b> is due for servicing soon. Book a slot in the app.</p>",
                shadowOf(message).getLastLoadDataWithBaseURL().data);

        AppHost.current(screen).getView().findViewById(R.id.back).performClick();
        AppHost.idle(100);
        RecyclerView again = shownList(3);
        AppHost.waitUntil(() -> read(again, 1));
        // After going back, only the second row has turned read; the other two keep their states.
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(read(again, 0), read(again, 1), read(again, 2)));
    }

    @Test
    public void aMemberWithoutMessagesSeesTheWelcomeText() throws Exception {
        // Carol's registration is waiting for her code: she activates it, and has no messages yet.
        post("api/Secure/requestotp", "{\"MobileNumber\":\"87654321\"}");
        // The OTP is requested first, so the backend holds an activation code for the number when
        // it is read and posted.
        post("api/Secure/MemberActivationV1", "{\"MobileNumber\":\"87654321\",\"ActivationCode\":\""
                + AppHost.backend.activationCode("87654321") + "\"}");
        signIn("carol.ng@example.com", "Carol123");
        AppHost.current(screen).getView().findViewById(R.id.shopCart).performClick();
        AppHost.idle(100);
        View nodata = AppHost.current(screen).getView().findViewById(R.id.nodata);
        // isShown also needs every parent to be visible, not just nodata itself.
        AppHost.waitUntil(nodata::isShown);
        assertTrue(AppHost.texts(nodata).get(0).startsWith("Thank you for downloading"));
        // No rows are attached to the list.
        assertEquals(0, ((RecyclerView) AppHost.current(screen).getView().findViewById(R.id.notification_recyclerview)).getChildCount());
    }

    // Helpers

    private void signIn(String login, String password) throws Exception {
        // Fails the test if sign-in ends on any activity other than LandingActivity.
        Activity reached = AppHost.signIn(login, password);
        assertTrue(reached instanceof LandingActivity);
        screen = (LandingActivity) reached;
    }

    /** Signs in and opens the notifications from the home screen's inbox button. */
    private RecyclerView openNotifications(String login, String password, int rows) throws Exception {
        signIn(login, password);
        AppHost.current(screen).getView().findViewById(R.id.shopCart).performClick();
        AppHost.idle(100);
        return shownList(rows);
    }

    private RecyclerView shownList(int rows) {
        assertTrue(AppHost.current(screen) instanceof NotificationFragment);
        RecyclerView list = AppHost.current(screen).getView().findViewById(R.id.notification_recyclerview);
        // Waits for the exact row count, not just a non-empty list.
        AppHost.waitUntil(() -> list.getChildCount() == rows);
        return list;
    }

    /** Whether the row shows the read icon (else it must show the unread one). */
    private static boolean read(RecyclerView list, int row) {
        ImageView icon = list.getChildAt(row).findViewById(R.id.imagenotileft);
        // Robolectric's drawable shadow reports the resource the drawable was made from, which
        // tells the two icons apart.
        int from = shadowOf(icon.getDrawable()).getCreatedFromResId();
        // Any other icon fails the test rather than counting as unread.
        assertTrue(from == R.drawable.icon_notif_read || from == R.drawable.icon_notif_unread);
        return from == R.drawable.icon_notif_read;
    }

    private static boolean pushRead(String pushId) {
        // Reads the backend's stored messages for the Gold member account directly, not through
        // the app; an unknown id ends in an AssertionError naming it.
        JsonArray messages = AppHost.backend.member("alice.tan@example.com").getAsJsonArray("PushMessages");
        for (int i = 0; i < messages.size(); i++) {
            JsonObject m = messages.get(i).getAsJsonObject();
            if (m.get("PushID").getAsString().equals(pushId)) {
                return m.get("ReadStatus").getAsBoolean();
            }
        }
        throw new AssertionError(pushId);
    }

    private static void post(String path, String json) throws Exception {
        // Talks to the backend directly, outside the app, with a UTF-8 JSON body.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status; anything other than 200 fails
        // the test.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    private static String day(int daysFromToday) {
        // Shifts today by the given days and formats it as two-digit day, short month and
        // four-digit year; Locale.ENGLISH keeps the month names the same whatever the default
        // locale is.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromToday);
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(c.getTime());
    }
}
