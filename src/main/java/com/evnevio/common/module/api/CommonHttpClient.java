/*
 * Gives each HTTP client one lazily built ApiCreator pointed at the shared baseUrl. The client
 * itself answers the creator's requests for common headers and parameters, with empty maps that
 * subclasses extend.
 */
package com.evnevio.common.module.api;

import java.util.HashMap;

import app.common.network.interceptor.CommonHeadersProvider;
import app.common.network.interceptor.CommonParamsProvider;
import d.a.g.core.ApiCreator;

/**
 * Base of the app's HTTP clients: builds one ApiCreator for the server at {@link #baseUrl}, with
 * this client as the provider of the headers and parameters sent on every request. Subclasses
 * add theirs to the maps of super.getCommonHeaders() / super.getCommonParams().
 */
public class CommonHttpClient implements CommonParamsProvider, CommonHeadersProvider {

    /**
     * The server's address, ending in "/". A setting that points at this machine: system property
     * "app.baseUrl", else the loopback default. Set it before the first client is created; each
     * client reads it once, when it builds its ApiCreator.
     */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");

    private ApiCreator apiCreator;

    /**
     * Synchronized so that two threads making the first call build one ApiCreator, not two. Later
     * calls return that same creator even if baseUrl has changed since.
     */
    public synchronized ApiCreator getHttpClient() {
        if (apiCreator == null) {
            apiCreator = new ApiCreator(baseUrl, null, this, this, null);
        }
        return apiCreator;
    }

    @Override
    public HashMap<String, String> getCommonHeaders() {
        // A new map on every call, so a subclass can add its entries to super's result without
        // touching another request's map.
        return new HashMap<>();
    }

    @Override
    public HashMap<String, String> getCommonParams() {
        return new HashMap<>();
    }
}
