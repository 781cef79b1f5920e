package com.obbenix.gemstonehub.Activity.playDevice.gemstone.download;

import android.content.Context;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.DownloadFilesBean;
import com.obbenix.gemstonehub.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

/**
 * Groups the Model, Presenter and View roles for the download screen.
 */
public interface DownloadConract {

    interface Model {
        // The files the server offers for this view
        Observable<List<DownloadFilesBean>> getFiles(String view);

        // Asks for the storage permissions; true when all are granted
        Observable<Boolean> Permissions(Context context);
    }

    interface Presenter {
        // Asks for the storage permissions, then lists the files of this view
        void Permissions(Context context, String view);

        // Fetches the file into the folder
        void download(DownloadFilesBean file, File folder);
    }

    interface View extends BaseView {
        void onFiles(List<DownloadFilesBean> files);

        void onDownloaded(File file);
    }
}
