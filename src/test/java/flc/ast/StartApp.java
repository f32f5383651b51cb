/*
 * Launches HomeActivity against the servers AppRun starts, with a media store built from the
 * user's Movies folder. It waits until the recommend list has children, then prints every text on
 * screen and saves a screenshot under target. NATIVE graphics mode lets the screenshot draw actual
 * pixels.
 */
package flc.ast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import hfbs.wodju.jsfvk.R;

/**
 * The start command (README): launches HomeActivity with the stand-in servers running, prints what
 * the screen shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.startServers();
        AppRun.mediaStore(System.getProperty("user.home") + "/Movies");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        AppRun.waitFor(() -> ((android.view.ViewGroup) home.findViewById(R.id.rvRecommend)).getChildCount() > 0);
        // The fixed sleep followed by a wait that already holds gives late work time to finish
        // before the texts and the screenshot are taken.
        Thread.sleep(300);
        AppRun.waitFor(() -> true);
        System.out.println("---- HomeActivity ----");
        System.out.print(AppRun.texts(home.getWindow().getDecorView()));
        AppRun.screenshot(home, "target/home.png");
        System.out.println("---- screenshot: target/home.png ----");
    }
}
