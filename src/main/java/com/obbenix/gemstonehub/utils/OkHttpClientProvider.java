package com.obbenix.gemstonehub.utils;

import okhttp3.OkHttpClient;

/**
 * The app's one OkHttpClient, and the addresses of the IP location service and of the download
 * server (settings, so runs and tests can point them at local stand-ins).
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

    /** The download server's base address, ending in "/". */
    public static String downloadUrl() {
        return System.getProperty("gemstonehub.downloadUrl", "https://www.brand.example/");
    }
}
