package app.modules.video.cache.proxy;

/**
 * The address a remote video is played from. The local caching proxy library the app used is not
 * served, so the player streams the video from its own URL.
 */
public class ProxyCacheHolder {
    private static final ProxyCacheHolder INSTANCE = new ProxyCacheHolder();

    public static ProxyCacheHolder getInstance() {
        return INSTANCE;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
