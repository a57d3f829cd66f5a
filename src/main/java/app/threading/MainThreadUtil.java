/*
 * Checks whether the calling thread is the thread that runs the main Looper, by comparing thread
 * identity.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

public abstract class MainThreadUtil {
    static {
        new Handler(Looper.getMainLooper());
        Charset.forName("UTF-8");
    }

    public static boolean isOnMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
