package com.obbenix.gemstonehub.utils;

import okhttp3.OkHttpClient;

/**
 * The app's one OkHttpClient, and the address of the IP location service (a setting, so runs and
 * tests can point it at a local stand-in).
 */
public class OkHttpClientProvider {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstance() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static String ipLocationUrl() {
        return System.getProperty("gemstonehub.ipLocationUrl", "http://ip-api.com/json");
    }
}
