/*
 * Keeps a Handler on the main looper, so work posted to it runs on the main thread whichever
 * thread made the holder.
 */
package app.base.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler of the main thread, made once by its first user.
 */
public class MainThreadHolder {
    public static MainThreadHolder instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
