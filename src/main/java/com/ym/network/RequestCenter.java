package com.ym.network;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit services of the app, all on one OkHttp client.
 */
public class RequestCenter {

    private static final RequestCenter instance = new RequestCenter();

    /**
     * Public and mutable so it can be swapped; only services created afterwards use the new
     * client.
     */
    public OkHttpClient client = new OkHttpClient();

    public static RequestCenter getInstance() {
        return instance;
    }

    /**
     * A new Retrofit is built per call. baseUrl must end in "/" or Retrofit throws.
     */
    public <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Requests run on the io scheduler; results come back on the main looper.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        Handler main = new Handler(Looper.getMainLooper());
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main::post));
    }
}
