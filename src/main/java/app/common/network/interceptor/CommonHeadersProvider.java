/*
 * Called once per request; a null map adds no headers.
 */
package app.common.network.interceptor;

import java.util.HashMap;

/**
 * Supplies the headers that CommonHeadersInterceptor sets on every request.
 */
public interface CommonHeadersProvider {
    HashMap<String, String> getCommonHeaders();
}
