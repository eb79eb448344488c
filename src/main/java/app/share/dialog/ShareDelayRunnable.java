/*
 * Runnable posted after a successful Facebook share that resets ShareOptionsDialog's saved share
 * time to 0.
 */
package app.share.dialog;

public class ShareDelayRunnable implements Runnable{
    public ShareDelayRunnable(FacebookShareCallback callback) {
    }

    @Override
    public void run() {
        ShareOptionsDialog.saveShareTime(0L);
    }
}
