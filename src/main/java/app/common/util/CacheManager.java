/*
 * A lazily created singleton hands out one DiskCacheManager for the cacheUtils folder of the app's
 * cache directory. Building a manager starts a thread that scans existing cdu_ files to seed the
 * size, the count and the last-use map. Keys map to files through their hash, and updateUsage
 * stamps a use time on both the file and the map.
 */
package app.common.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A disk cache of byte entries in the app's cache folder, one file per key, with its size and count
 * tracked for least-recently-used eviction by the caller.
 */
public final class CacheManager {
    private static CacheManager instance;
    private DiskCacheManager diskCacheManager;

    /**
     * Synchronized so that two first callers cannot create two instances.
     */
    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /** The manager of the cache folder; null when the folder can't be made. */
    public synchronized DiskCacheManager getDiskCacheManager() {
        // CoroutineUtils.init must have run first, because the folder sits under the application's
        // cache directory.
        File dir = new File(CoroutineUtils.getAppContext().getCacheDir(), "cacheUtils");
        // The manager is rebuilt only when it is absent or tied to another folder, and each
        // rebuild starts a fresh scan.
        if (diskCacheManager == null || !dir.equals(diskCacheManager.cacheDir)) {
            diskCacheManager = dir.isDirectory() || dir.mkdirs() ? new DiskCacheManager(dir, Long.MAX_VALUE, Integer.MAX_VALUE) : null;
        }
        return diskCacheManager;
    }

    public static final class DiskCacheManager {
        public final AtomicLong cacheSize = new AtomicLong();
        public final AtomicInteger cacheCount = new AtomicInteger();
        public final long sizeLimit;
        public final int countLimit;
        /**
         * Synchronized because the scan thread and callers may write it at the same time.
         */
        public final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<>());
        public final File cacheDir;
        public final Thread calcThread;

        DiskCacheManager(File cacheDir, long sizeLimit, int countLimit) {
            this.cacheDir = cacheDir;
            this.sizeLimit = sizeLimit;
            this.countLimit = countLimit;
            // The scan runs off the calling thread; until it ends, cacheSize and cacheCount cover
            // only the files seen so far.
            calcThread = new Thread(() -> {
                // listFiles gives null on an I/O error, and the loop then sees no files.
                File[] files = cacheDir.listFiles((dir, name) -> name.startsWith("cdu_"));
                for (File file : files == null ? new File[0] : files) {
                    cacheSize.addAndGet(file.length());
                    cacheCount.addAndGet(1);
                    lastUsageDates.put(file, file.lastModified());
                }
            });
            calcThread.start();
        }

        public String getFileName(String key) {
            // Keys with equal hashCode share one file; for example, "a" (hash 97) gives cdu_61,
            // and a negative hash gives eight hex digits.
            return "cdu_" + Integer.toHexString(key.hashCode());
        }

        /** The key's file, or null when nothing is cached under it. */
        public File getCacheFile(String key) {
            File file = new File(cacheDir, getFileName(key));
            return file.exists() ? file : null;
        }

        /** Marks the file as used now, for eviction order. */
        public static void updateUsage(DiskCacheManager manager, File file) {
            long now = System.currentTimeMillis();
            // Disk and map get the same timestamp, so a later scan of lastModified sees the same
            // order.
            file.setLastModified(now);
            manager.lastUsageDates.put(file, now);
        }
    }
}
