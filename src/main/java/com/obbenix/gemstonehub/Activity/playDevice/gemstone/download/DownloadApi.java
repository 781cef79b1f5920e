/*
 * Retrofit API: a GET on the download path, with view sent as a query parameter, yields a list of
 * DownloadFilesBean.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.download;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.DownloadFilesBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DownloadApi {

    @GET("download")
    Observable<List<DownloadFilesBean>> getFiles(@Query("view") String view);
}
