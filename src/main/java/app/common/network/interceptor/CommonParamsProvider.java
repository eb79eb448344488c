/*
 * Called once per request; null or an empty map adds nothing.
 */
package app.common.network.interceptor;

import java.util.HashMap;

/**
 * Supplies the parameters that CommonParamsInterceptor adds to every request.
 */
public interface CommonParamsProvider {
    HashMap<String, String> getCommonParams();
}
