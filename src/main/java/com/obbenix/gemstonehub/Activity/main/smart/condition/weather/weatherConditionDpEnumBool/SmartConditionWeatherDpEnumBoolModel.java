/*
 * Finds the device's approximate city when the returned Observable is subscribed. It makes a
 * blocking HTTP GET to the IP location URL and reads "lat" and "lon" from the JSON body. It then
 * asks the Tuya scene manager to turn those coordinates into a PlaceFacadeBean, which arrives in
 * an asynchronous callback that feeds the emitter. Failures in the request or the parsing, and
 * errors from the SDK callback, become GSException errors on the stream.
 */
package com.obbenix.gemstonehub.Activity.main.smart.condition.weather.weatherConditionDpEnumBool;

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
import okhttp3.Response;

public class SmartConditionWeatherDpEnumBoolModel implements SmartConditionWeatherDpEnumBoolContract.Model {
    @Override
    public Observable<PlaceFacadeBean> queryIpLocation() {
        return Observable.create(new ObservableOnSubscribe<PlaceFacadeBean>() {
            @Override
            public void subscribe(ObservableEmitter<PlaceFacadeBean> emitter) throws Throwable {
                Request request = new Request.Builder().url(OkHttpClientProvider.ipLocationUrl()).build();
                Call call = OkHttpClientProvider.getInstance().newCall(request);
                try {
                    // execute() is synchronous and blocks whichever thread subscribes, so this
                    // must not run on the main thread.
                    Response response = call.execute();
                    String body = response.body().string();
                    // A null body or an unparseable body leads to an exception here, which the
                    // catch below turns into an error emission.
                    JSONObject jsonObject = JSONObject.parseObject(body);
                    String lat = jsonObject.getString("lat");
                    String lng = jsonObject.getString("lon");

                    // The SDK takes longitude first and latitude second. Its callback runs later,
                    // after subscribe has returned, through the captured emitter.
                    TuyaHomeSdk.getSceneManagerInstance().getCityByLatLng(lng, lat,
                            new ITuyaResultCallback<PlaceFacadeBean>() {
                                @Override
                                public void onSuccess(PlaceFacadeBean placeFacadeBean) {
                                    // Emission is skipped once the subscriber has disposed, for
                                    // example when the view's lifecycle has ended. The same guard
                                    // protects both error paths.
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(placeFacadeBean);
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
