/*
 * Each holder builds one HttpLoggingInterceptor at BASIC level, with the LogUtils.debug method
 * reference serving as its logger.
 */
package app.common.network.interceptor;

import app.common.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the HTTP logging interceptor: request line, response code and sizes go to
 * LogUtils.debug, so they show only while debug logging is on. Headers stay out of the log,
 * and with them the Authorization token.
 */
public class LoggingInterceptorHolder {
    public final Interceptor interceptor =
            new HttpLoggingInterceptor(LogUtils::debug).setLevel(HttpLoggingInterceptor.Level.BASIC);
}
