/*
 * Process-wide static tables that the router fills and reads. They hold route groups and route
 * metas by path, provider instances by class and provider metas by name, and interceptor classes
 * by priority. The interceptor map sorts by priority and throws on a second interceptor with the
 * same priority.
 */
package app.router.warehouse;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.router.util.UniquePriorityMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Warehouse {
    // Cache route and metas
    public static Map<String, Class<? extends IRouteGroup>> groupsIndex = new HashMap<>();
    public static Map<String, RouteMeta> routes = new HashMap<>();

    // Cache provider
    public static Map<Class, IProvider> providers = new HashMap<>();
    public static Map<String, RouteMeta> providerRoutes = new HashMap<>();

    // Cache interceptor
    public static Map<Integer, Class<? extends IInterceptor>> interceptorsIndex = new UniquePriorityMap<>("More than one interceptors use same priority [%s]");
    /**
     * Holds the interceptor instances, kept apart from the class index above.
     */
    public static List<IInterceptor> interceptors = new ArrayList<>();
}
