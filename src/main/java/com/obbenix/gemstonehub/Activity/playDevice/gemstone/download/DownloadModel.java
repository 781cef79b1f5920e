/*
 * Supplies the download screen's model: the file list comes from the shared
 * DownloadRetrofitClient's API, and storage permissions are requested through RxPermissions.
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.download;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.DownloadFilesBean;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class DownloadModel implements DownloadConract.Model {

    @Override
    public Observable<List<DownloadFilesBean>> getFiles(String view) {
        return DownloadRetrofitClient.getInstance().getDownloadApi().getFiles(view);
    }

    @Override
    public Observable<Boolean> Permissions(Context context) {
        // The context must be a FragmentActivity, or the cast throws.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        // Emits true only if both the read and the write storage permissions are granted.
        return rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

}
