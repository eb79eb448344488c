/*
 * Fills ARouter's Warehouse indexes by loading route tables by class name instead of by discovery.
 * For each module and kind it builds a class name and creates the table with its public
 * no-argument constructor. The table then loads into the matching index: roots into groupsIndex,
 * providers into providersIndex and interceptors into interceptorsIndex.
 */
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.utils.Consts;

/**
 * Loads the generated route tables (com.alibaba.android.arouter.routes) into ARouter's Warehouse.
 * LogisticsCenter.init finds them only through the register plugin or by scanning the APK's dex
 * files, and the host has neither, so the tables are named here by module. Call before ARouter.init.
 */
public final class RouteTableLoader {
    /** Module names of the route tables; "arouterapi" is ARouter's own (its interceptor service). */
    private static final String[] MODULES = {"arouterapi", "BeldeLorMain", "BraroLin", "NativePuah",
            "PhotoAlbumModule", "PhotoUpload", "ShareMoudle", "UserModule"};
    /**
     * Root, provider and interceptor tables, tried in that order for each module.
     */
    private static final String[] KINDS = {Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS, Consts.SUFFIX_INTERCEPTORS};

    /** Loads the tables once; again only after Warehouse.clear (ARouter.destroy). */
    public static synchronized void load() {
        // A group moves from groupsIndex to routes when first used, so loaded tables show in either.
        if (!Warehouse.groupsIndex.isEmpty() || !Warehouse.routes.isEmpty()) {
            return;
        }
        for (String module : MODULES) {
            for (String kind : KINDS) {
                Object table;
                try {
                    // Example: kind Root and module UserModule name
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$UserModule.
                    table = Class.forName(Consts.ROUTE_ROOT_PAKCAGE + "." + Consts.SDK_NAME + Consts.SEPARATOR
                            + kind + Consts.SEPARATOR + module).getConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    continue; // the module has no table of this kind
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                // Anything that is neither a root nor a provider group is cast to an interceptor
                // group, so a class of another type ends in ClassCastException.
                if (table instanceof IRouteRoot) {
                    ((IRouteRoot) table).loadInto(Warehouse.groupsIndex);
                } else if (table instanceof IProviderGroup) {
                    ((IProviderGroup) table).loadInto(Warehouse.providersIndex);
                } else {
                    ((IInterceptorGroup) table).loadInto(Warehouse.interceptorsIndex);
                }
            }
        }
    }
}
