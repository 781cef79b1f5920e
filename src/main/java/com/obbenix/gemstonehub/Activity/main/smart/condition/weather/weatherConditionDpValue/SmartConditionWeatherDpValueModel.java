/*
 * Finds the device's approximate city. A blocking HTTP request to the IP location URL returns JSON
 * with latitude and longitude, which the Tuya scene manager turns into a PlaceFacadeBean. The
 * whole chain runs when the returned Observable is subscribed, and the outcome reaches the
 * subscriber as one onNext or one onError.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpValue;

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

public class SmartConditionWeatherDpValueModel implements SmartConditionWeatherDpValueContract.Model {

    @Override
    public Observable<PlaceFacadeBean> queryIpLocation() {
        return Observable.create(new ObservableOnSubscribe<PlaceFacadeBean>() {
            @Override
            public void subscribe(ObservableEmitter<PlaceFacadeBean> emitter) throws Throwable {
                // The request runs inside subscribe and blocks the subscribing thread until the
                // response arrives.
                Request request = new Request.Builder().url(OkHttpClientProvider.ipLocationUrl()).build();
                Call call = OkHttpClientProvider.getInstance().newCall(request);
                try {
                    String res = call.execute().body().string();
                    JSONObject json = JSONObject.parseObject(res);
                    // Coordinates are read as strings and passed to getCityByLatLng in the order
                    // longitude, then latitude.
                    String lat = json.getString("lat");
                    String lon = json.getString("lon");
                    // The city arrives later through this callback; each emitter call checks
                    // isDisposed first, so a subscriber that has been disposed gets nothing.
                    TuyaHomeSdk.getSceneManagerInstance().getCityByLatLng(lon, lat, new ITuyaResultCallback<PlaceFacadeBean>() {
                        @Override
                        public void onSuccess(PlaceFacadeBean result) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(result);
                            }

                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new GSException(errorMessage));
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
