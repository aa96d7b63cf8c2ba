/*
 * Builds, on first use, one shared Retrofit proxy for RetrofitInterface over a single
 * OkHttpClient, and hands that same proxy back on every later call. The client gets 60-second
 * connect, read and write timeouts and an interceptor that adds the stored token as a "token"
 * header to outgoing requests.
 */
package com.syvenex.guoshuda.common.http;

import com.syvenex.guoshuda.common.AppPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpServiceManager {

	private static Retrofit retrofit;
	private static RetrofitInterface retrofitInterface;
	private static OkHttpClient client;
	private static final int DEFAULT_TIMEOUT = 60;

	/**
	 * Synchronized so two threads arriving first cannot build two Retrofit instances;
	 * initOkHttpClient is reached only from here, so it also runs under this lock.
	 */
	public static synchronized RetrofitInterface getRetrofit() {
		if (retrofit == null) {
			retrofit = new Retrofit.Builder().baseUrl("https://api.example")
					.client(initOkHttpClient())
					.addConverterFactory(GsonConverterFactory.create())
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.build();
			retrofitInterface = retrofit.create(RetrofitInterface.class);
		}
		return retrofitInterface;
	}

	/**
	 * 初始化OkHttpClient，请求中带上token头
	 *
	 * @return OkhttpClient
	 */
	private static OkHttpClient initOkHttpClient() {
		if (client == null) {
			try {
				OkHttpClient.Builder builder = new OkHttpClient.Builder()
						.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
						.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
						.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

				builder.addInterceptor(new Interceptor() {
					@Override
					public Response intercept(Chain chain) throws IOException {
						Request original = chain.request();
						Request request;
						// The token is read per request, not at build time, so one saved after
						// login applies without rebuilding the client; with no token the request
						// goes out unchanged.
						if (AppPreferences.getHttpToken() != null) {
							request = original.newBuilder().method(original.method(), original.body())
									.addHeader("token", AppPreferences.getHttpToken())
									.build();
						} else {
							request = original.newBuilder()
									.method(original.method(), original.body())
									.build();
						}
						return chain.proceed(request);
					}
				});

				client = builder.build();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return client;
	}
}
