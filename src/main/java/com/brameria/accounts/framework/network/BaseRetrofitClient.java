/*
 * Builds one Retrofit instance for the app's backend and hands out service proxies from it.
 * getInstance creates the client on first use under the class lock, so every caller shares one
 * OkHttpClient and one Retrofit. The interceptor reads the token again for each request, so a
 * token saved or cleared after the client is built applies to the next call without rebuilding
 * anything. Responses are parsed with Gson, and service methods may return RxJava 2 types.
 */
package com.brameria.accounts.framework.network;

import android.text.TextUtils;

import com.brameria.accounts.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SharedPrefHelper;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the app's backend, at the string resource base_url. Every call carries
 * the saved login token in the header "token" (left out while there is none).
 */
public class BaseRetrofitClient {
    /** The request header that carries SharedPrefHelper.getToken(). */
    public static final String HEADER_TOKEN = "token";
    /**
     * Used separately for the connect, read and write timeouts, in seconds.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    private static BaseRetrofitClient instance;

    private Retrofit retrofit;

    private BaseRetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // This is read per request, not once in the constructor, so a login or
                        // logout takes effect on the very next call.
                        String token = SharedPrefHelper.getInstance().getToken();
                        if (!TextUtils.isEmpty(token)) {
                            // OkHttp's header() replaces any value the request already had under
                            // this name rather than adding a second one.
                            request = request.newBuilder().header(HEADER_TOKEN, token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BaseApplication.getInstance().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized BaseRetrofitClient getInstance() {
        // Because the method is synchronized, the check and the creation happen as one step, so
        // two threads cannot build two clients.
        if (instance == null) {
            instance = new BaseRetrofitClient();
        }
        return instance;
    }

    /**
     * create you ApiService
     */
    public <T> T create(final Class<T> service) {
        // This fails here with a clear message instead of inside Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
