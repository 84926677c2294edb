/*
 * Builds the Retrofit instance for the service calls: an OkHttp client with fixed timeouts, an
 * interceptor that adds program-wide headers to every request, and a Gson converter. Each call to
 * getRetroClient creates a new client and a new Retrofit, so nothing is shared or cached between
 * callers.
 */
package com.oblelia.data.remote;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {
    public static  final  String HOST_NAME = "https://rewards-portal.example/service/";
    /**
     * Get Retrofit Instance
     */
    public static Retrofit getRetroClient() {
        // header() replaces any header of the same name already on the request, so these fixed
        // values override a service method's own @Header with that name. AUTH-TOKEN and MemberID
        // are not among them and pass through unchanged.
        Interceptor mInterceptor = chain -> {
            Request original = chain.request();

            Request request = original.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("LanguageCode", "1")
                    .header("AppVersion", "1.0.8")
                    .header("APPID","YOUR_APP_ID")
                    .header("ProgramID","1")
                    .header("CountryCode","65")
                    .header("ER-TOKEN","YOUR_ER_TOKEN")
                    .method(original.method(), original.body())
                    .build();

            return chain.proceed(request);

        };
        OkHttpClient client = getOkHttpClientBuilder()
                .addInterceptor(mInterceptor)
                .build();

        // The base URL ends in "/", so relative paths such as "api/Secure/login" are appended
        // after "service/". The system property "oblelia.host" points runs and tests at another server.
        return new Retrofit.Builder().baseUrl(System.getProperty("oblelia.host", HOST_NAME))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

    }
    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With retries off, a failed connection reaches the caller as an error instead of being
        // silently retried. Both timeouts are 30 * 1000 ms, which is 30 seconds.
        builder.retryOnConnectionFailure(false);
        builder.readTimeout(30 * 1000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS);
        return builder;
    }

}
