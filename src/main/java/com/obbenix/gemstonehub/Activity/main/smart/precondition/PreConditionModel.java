/*
 * Turns the device's IP-based coordinates into a city. Each subscription makes an HTTP request to
 * the URL supplied by OkHttpClientProvider and reads "lat" and "lon" from the JSON reply. It hands
 * those coordinates to the Tuya scene manager's getCityByLatLng, whose callback emits either the
 * city or an error.
 */
package com.obbenix.gemstonehub.Activity.main.smart.precondition;

import com.alibaba.fastjson.JSONObject;
import com.obbenix.gemstonehub.GSException;
import com.obbenix.gemstonehub.utils.OkHttpClientProvider;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import okhttp3.Call;
import okhttp3.Request;

public class PreConditionModel implements PreConditionContract.Model {
    @Override
    public Observable<PlaceFacadeBean> queryIpLocation() {
        return Observable.create(new ObservableOnSubscribe<PlaceFacadeBean>() {
            @Override
            public void subscribe(ObservableEmitter<PlaceFacadeBean> emitter) throws Throwable {
                // execute blocks the subscribing thread until the reply arrives.
                Call call = OkHttpClientProvider.getInstance().newCall(new Request.Builder().url(OkHttpClientProvider.ipLocationUrl()).build());
                try {
                    JSONObject jsonObject = JSONObject.parseObject(call.execute().body().string());
                    String lat = jsonObject.getString("lat");
                    String lon = jsonObject.getString("lon");
                    // The argument order is longitude first, then latitude.
                    TuyaHomeSdk.getSceneManagerInstance().getCityByLatLng(lon, lat, new ITuyaResultCallback<PlaceFacadeBean>() {
                        @Override
                        public void onSuccess(PlaceFacadeBean result) {
                            // Checks isDisposed so that a result arriving after the subscriber has
                            // disposed is dropped.
                            if (!emitter.isDisposed()) {
                                emitter.onNext(result);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new GSException(errorMsg));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!emitter.isDisposed()) {
                        emitter.onError(new GSException(e.getMessage()));
                    }
                }
            }
        });
    }
}
