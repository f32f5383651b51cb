/*
 * Test helpers for Robolectric runs: they start the local resource server once and register the
 * media content provider over a folder. They also pump the main looper until asynchronous work
 * lands, and inspect or drive views. waitFor bridges worker threads and assertions, because
 * results posted to the main looper only run when it is idled. The screen helpers lay the window
 * out at a fixed 480x800 so lists bind rows and scroll views can move.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import media.VideoStoreProvider;
import server.ResourceServer;

/**
 * Test helper: the resource stand-in, the media index stand-in, waiting for background work, and
 * reading what a screen shows.
 */
public class AppRun {
    /**
     * Static, so the server starts at most once per test JVM and is shared by every test class
     * that calls startServers.
     */
    private static ResourceServer resourceServer;

    public static void startServers() throws IOException {
        if (resourceServer == null) {
            resourceServer = ResourceServer.start();
        }
    }

    /**
     * Registers the media index stand-in over the given folder.
     */
    public static void mediaStore(String dir) {
        // The folder is set as a system property before the provider is registered under the media
        // authority.
        System.setProperty("mediastore.dir", dir);
        Robolectric.setupContentProvider(VideoStoreProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Runs the main looper until the condition holds, while worker threads answer.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs whatever worker threads have posted so far. The 20 ms sleep then gives
            // them time to post more, for up to 10 seconds in all.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * The texts of the shown text views under the view, one a line.
     */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not visible is skipped along with its whole subtree, and an empty text
        // adds no line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /**
     * A pull on the view: down (dy > 0) to refresh, up (dy < 0) to load more.
     */
    public static void pull(View view, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // Sends down at (100, 400), then move and up at y 400 + dy, 50 ms apart; for example dy
        // -300 ends at y 100.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    public static int count(Activity activity, int listId) {
        return ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    public static View item(Activity activity, int listId, int position) {
        // The row must already be bound, because findViewHolderForAdapterPosition returns null for
        // a position with no laid-out holder.
        return ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lays the screen out at 480x800, as a frame would.
     */
    public static View layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        return decor;
    }

    public static void screenshot(Activity activity, String path) throws IOException {
        View decor = layout(activity);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
