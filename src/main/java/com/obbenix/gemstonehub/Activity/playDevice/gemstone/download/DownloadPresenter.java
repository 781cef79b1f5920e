/*
 * Drives the download screen: it asks the model for storage permission, then for the server's file
 * list, and fetches a chosen file over HTTP into a folder. Both network steps run on the io
 * scheduler and report on the main thread through RxScheduler. Each shows the view's progress on
 * subscribe and hides it before delivering either the result or a fixed error message. Permissions
 * and download return without work when no view is attached, since each subscription goes through
 * mView.bindAutoDispose().
 */
package com.obbenix.gemstonehub.Activity.playDevice.gemstone.download;

import android.content.Context;

import com.obbenix.gemstonehub.Activity.playDevice.gemstone.bean.DownloadFilesBean;
import com.obbenix.gemstonehub.base.BasePresenter;
import com.obbenix.gemstonehub.utils.OkHttpClientProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadPresenter extends BasePresenter<DownloadConract.View> implements DownloadConract.Presenter {
    private DownloadConract.Model model;

    public DownloadPresenter() {
        model = new DownloadModel();
    }

    /**
     * The list is fetched only once the storage permissions are granted; a refusal is told to the
     * view instead.
     */
    @Override
    public void Permissions(Context context, String view) {
        if (!isViewAttached()) {
            return;
        }
        // This result is subscribed without RxScheduler, so the callback runs on whatever thread
        // the model emits on; only a true value goes on to the file list.
        model.Permissions(context).to(mView.bindAutoDispose()).subscribe(granted -> {
            if (granted) {
                getFiles(view);
            } else {
                mView.onError("Storage permission refused: files can't be downloaded");
            }
        });
    }

    private void getFiles(String view) {
        model.getFiles(view)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<List<DownloadFilesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe is called when subscribing, on the calling thread, so the
                        // progress dialog appears before the request starts.
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(List<DownloadFilesBean> files) {
                        mView.hideProgress();
                        mView.onFiles(files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cause is dropped, so the view gets the same message whether the
                        // request failed on the network or while parsing the list.
                        mView.hideProgress();
                        mView.onError("The download server can't be reached");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void download(DownloadFilesBean file, File folder) {
        if (!isViewAttached()) {
            return;
        }
        // The callable runs on the io thread: it writes the response body to a file named after
        // the server's file inside folder, replacing any file of that name, and returns the file
        // it wrote.
        Observable.fromCallable(() -> {
                    File target = new File(folder, file.getName());
                    Request request = new Request.Builder().url(file.getUrl()).build();
                    try (Response response = OkHttpClientProvider.getInstance().newCall(request).execute()) {
                        // A non-2xx status such as 404 becomes an IOException, so it reaches
                        // onError the same way a network failure does.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // The nested try blocks close the sink and the response even when the copy
                        // throws.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(target))) {
                            sink.writeAll(response.body().source());
                        }
                    }
                    return target;
                })
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress();
                    }

                    @Override
                    public void onNext(File target) {
                        mView.hideProgress();
                        mView.onDownloaded(target);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        // Only the file name is reported; the HTTP code or IO error behind the
                        // failure is not shown.
                        mView.onError("Download of " + file.getName() + " failed");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
