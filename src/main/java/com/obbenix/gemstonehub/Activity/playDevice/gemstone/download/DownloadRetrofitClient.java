package com.obbenix.gemstonehub.Activity.playDevice.gemstone.download;

import com.obbenix.gemstonehub.utils.OkHttpClientProvider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The download server's Retrofit client, on the app's OkHttpClient, at the address set as
 * OkHttpClientProvider.downloadUrl(); made again when that setting changes. Calls run on the
 * thread that subscribes (RxScheduler puts them on io).
 */
public class DownloadRetrofitClient {
    private static DownloadRetrofitClient instance;
    private final String baseUrl;
    private final DownloadApi downloadApi;

    private DownloadRetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        downloadApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClientProvider.getInstance())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DownloadApi.class);
    }

    public static synchronized DownloadRetrofitClient getInstance() {
        String baseUrl = OkHttpClientProvider.downloadUrl();
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new DownloadRetrofitClient(baseUrl);
        }
        return instance;
    }

    public DownloadApi getDownloadApi() {
        return downloadApi;
    }
}
