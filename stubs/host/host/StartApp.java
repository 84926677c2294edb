// Stand-in for the device that hosts the app: runs it under Robolectric as a launcher would,
// against the backend stand-in, and reports what is on screen. Started by the README's start command.
package host;

import android.app.Activity;
import android.view.View;

import com.oblelia.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.startBackend();
        String login = System.getProperty("login");
        Activity activity;
        if (login != null) {
            activity = AppHost.signIn(login, System.getProperty("password", ""));
        } else {
            activity = AppHost.afterSplash(null);
        }
        AppHost.idle(1500);

        System.out.println("On screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        if (AppHost.dialog() != null) {
            System.out.println("Dialog:");
            print(AppHost.dialog().getWindow().getDecorView());
        }
        File png = new File(System.getProperty("project.build.directory", "target"), "screen.png");
        AppHost.screenshot(activity.getWindow().getDecorView(), png);
        System.out.println("Screenshot: " + png);
    }

    private static void print(View screen) {
        for (String text : AppHost.texts(screen)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
