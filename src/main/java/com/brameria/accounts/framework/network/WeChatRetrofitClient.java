/*
 * Builds one Retrofit instance for the WeChat base URL and creates service proxies from it. It is
 * set up like BaseRetrofitClient but has no interceptor, so requests go out exactly as the service
 * interfaces build them. The instance is created on first getInstance and then shared.
 */
package com.brameria.accounts.framework.network;

import com.brameria.accounts.R;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the WeChat open API (the sns/ calls), at the string resource
 * wechat_base_url. It sends no login token.
 */
public class WeChatRetrofitClient {
    private static final int DEFAULT_TIMEOUT = 20;

    private static WeChatRetrofitClient instance;

    private Retrofit retrofit;

    private WeChatRetrofitClient() {
        // There is no interceptor here, so the backend's token header is never added to these
        // calls.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BaseApplication.getInstance().getString(R.string.wechat_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized WeChatRetrofitClient getInstance() {
        // The synchronized method keeps concurrent first calls from creating two clients.
        if (instance == null) {
            instance = new WeChatRetrofitClient();
        }
        return instance;
    }

    /**
     * create you ApiService
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
