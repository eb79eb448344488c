/*
 * Turns route paths into postcards and drives navigation through optional services that it finds
 * in the route tables. buildPostcard rewrites a path with any PathReplaceService and takes its
 * first segment as the group. navigate runs any PretreatmentService, completes the postcard, and
 * reports the result to the callback or the DegradeService. It then passes the postcard to the
 * interceptors, or navigates directly when the postcard is green-channel. initialized must be true
 * before getInstance is called.
 */
package app.router.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.ILogger;

import app.router.exception.InitException;
import app.router.exception.InvalidPathException;
import app.router.exception.RouteNotFoundException;
import app.util.StringUtils;
import app.router.warehouse.DateUtils2;

import java.util.Objects;

public final class RouterCore {
    public static volatile boolean initialized = false;
    public static volatile RouterCore instance = null;

    public static ILogger logger;

    /**
     * Throws InitException whenever initialized is false, even if an instance already exists;
     * otherwise creates the instance with double-checked locking on the volatile field.
     */
    public static RouterCore getInstance() {
        if (!initialized) {
            throw new InitException("ARouter::Init::Invoke init(context) first!");
        } else {
            if (instance == null) {
                synchronized (RouterCore.class) {
                    if (instance == null) {
                        instance = new RouterCore();
                    }
                }
            }

        }
        return instance;
    }

    /**
     * Build postcard by path and default group
     */
    public Postcard buildPostcard(String path) {
        Objects.requireNonNull(RouterConfig.getInstance());

        // The path is checked before and again after replacement, because a PathReplaceService may
        // return an empty string.
        if (DateUtils2.isEmpty(path)) {
            throw new InvalidPathException("ARouter::Parameter is invalid!");
        } else {
            PathReplaceService pService = RouterCore.getInstance().findService(PathReplaceService.class);
            if (null != pService) {
                path = pService.forString(path);
            }
            String group;
            if (DateUtils2.isEmpty(path) || !path.startsWith("/")) {
                throw new InvalidPathException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
            } else {
                try {
                    // The group is the text between the leading slash and the next one:
                    // "/main/home" gives "main". With no second slash, indexOf returns -1 and
                    // substring throws. The catch also takes the InvalidPathException thrown just
                    // below. In each case group becomes null and the final check throws "Parameter
                    // is invalid".
                    String defaultGroup = path.substring(1, path.indexOf("/", 1));
                    if (DateUtils2.isEmpty(defaultGroup)) {
                        throw new InvalidPathException("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
                    }

                    group = defaultGroup;
                } catch (Exception e) {
                    RouterConfig.logger.warning("ARouter::", StringUtils.appendThrowable(e, StringUtils.builderOf("Failed to extract default group! ")));
                    group = null;
                }

            }
            if (!DateUtils2.isEmpty(path) && !DateUtils2.isEmpty(group)) {
                return new Postcard(path, group);
            } else {
                throw new InvalidPathException("ARouter::Parameter is invalid!");
            }
        }
    }

    /**
     * Navigation to the route with path in postcard.
     */
    public Object navigate(final Context context, final Postcard postcard, int requestCode, final NavigationCallback callback) {
        RouterConfig config = RouterConfig.getInstance();
        Objects.requireNonNull(config);
        // global pretreatment
        PretreatmentService pretreatmentService = RouterCore.getInstance().findService(PretreatmentService.class);
        // A pretreatment that returns false ends navigation with null, and neither the callback
        // nor the degrade service is told.
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(context, postcard)) {
            return null;
        }
        try {
            // Fills the postcard from the route tables and throws RouteNotFoundException when no
            // route matches.
            DateUtils2.completePostcard(postcard);
        } catch (final RouteNotFoundException ex) {
            RouterConfig.logger.warning("ARouter::", ex.getMessage());
            if (RouterConfig.debuggable) {// Show friendly tips for user.
                config.post(new NoRouteToast(config, postcard));
            }

            // Navigation over.
            if (null != callback) {
                // When a callback is given it gets onLost; the DegradeService is looked up and
                // used only when there is no callback.
                callback.onLost(postcard);
            } else {    // No callback for this invoke, then we use the global degrade service.
                DegradeService degradeService = RouterCore.getInstance().findService(DegradeService.class);
                if (null != degradeService) {
                    degradeService.onLost(context, postcard);
                }
            }

            return null;
        }
        if (null != callback) {  // Navigation over.
            callback.onFound(postcard);
        }
        // Non-green-channel postcards go through the interceptors, and their outcome arrives
        // through InterceptionCallback, so this path returns null. Only a green-channel postcard
        // returns the result of config.navigate.
        if (!postcard.isGreenChannel()) {
            RouterConfig.interceptorService.doInterceptions(postcard, new InterceptionCallback(config, context, requestCode, callback, postcard));
        } else {
            return config.navigate(context, postcard, requestCode, callback);
        }
        return null;
    }

    /**
     * 根据类名查找服务
     */
    public <T> T findService(Class<? extends T> service) {
        Objects.requireNonNull(RouterConfig.getInstance());

        try {
            // Tries the fully qualified class name first, then the simple name; a missing route is
            // logged and gives null, the same as having no match.
            Postcard postcard = DateUtils2.findPostcard(service.getName());
            if (postcard == null)
                postcard = DateUtils2.findPostcard(service.getSimpleName());
            if (postcard != null) {
                DateUtils2.completePostcard(postcard);
                // Unchecked cast: the caller's T is trusted to match the provider that was
                // registered.
                return (T) postcard.getProvider();
            }
        } catch (RouteNotFoundException ex) {
            RouterConfig.logger.warning("ARouter::", ex.getMessage());
        }
        return null;
    }
}
