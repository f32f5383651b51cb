package flc.ast;

import android.app.Application;

/**
 * The application; the one static place where code without a Context reaches it.
 */
public class App extends Application {
    private static App sInstance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before CollectStore.init, so getInstance() is non-null from that call on.
        sInstance = this;
        store.CollectStore.init(this);
    }
}
