package app.base.video.cache.proxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import app.common.util.CoroutineUtils;

/**
 * Stand-in for the video caching proxy library the app used (not served): the player streams a
 * video from its own URL while a copy is downloaded into the app's cache; once complete, the cache
 * server answers the copy's "file://" URL.
 */
public final class VideoCacheProxy {
    private static final VideoCacheProxy INSTANCE = new VideoCacheProxy();
    public final CacheServer cacheServer = new CacheServer();
    private final Set<String> loading = new HashSet<>();

    public static VideoCacheProxy getInstance() {
        return INSTANCE;
    }

    /** The URL to play; starts caching the video if it isn't cached yet. */
    public String getProxyUrl(String url) {
        File file = cacheServer.file(url);
        synchronized (loading) {
            if (file.exists() || !loading.add(url)) {
                return url;
            }
        }
        new Thread(() -> {
            File part = new File(file.getPath() + ".part");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                part.delete();
            }
            part.renameTo(file);
            synchronized (loading) {
                loading.remove(url);
            }
        }).start();
        return url;
    }

    public static final class CacheServer {
        File file(String url) {
            File dir = new File(CoroutineUtils.getAppContext().getCacheDir(), "video-cache");
            dir.mkdirs();
            return new File(dir, Integer.toHexString(url.hashCode()) + ".mp4");
        }

        /** The cached copy's "file://" URL, or null until the whole video is cached. */
        public String getCacheUrl(String url) {
            File file = file(url);
            return file.exists() ? "file://" + file.getAbsolutePath() : null;
        }
    }
}
