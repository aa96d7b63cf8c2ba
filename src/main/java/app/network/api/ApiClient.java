/*
 * Lazily builds one Retrofit-backed ProdApiService on first call and returns that same instance
 * afterwards. Retrofit uses ApiPaths.BASE_URL, Gson for bodies and an RxJava2 call adapter so
 * service methods can return Observables. It runs on the shared OkHttp client from getHttpClient,
 * which sets 60-second timeouts and adds TokenInterceptor.
 */
package app.network.api;

import java.util.concurrent.TimeUnit;

import app.config.ApiPaths;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final int TIMEOUT_SECONDS = 60;

    public static Retrofit retrofit;
    public static ProdApiService apiService;
    public static OkHttpClient httpClient;

    public synchronized static ProdApiService getApiService() {
        // The method is synchronized, so concurrent first calls build a single Retrofit.
        // apiService is set only here, together with retrofit.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiPaths.BASE_URL)
                    .client(getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            apiService = retrofit.create(ProdApiService.class);
        }

        return apiService;
    }

    public static OkHttpClient getHttpClient() {

        // This method is not synchronized itself; only calls that arrive through getApiService run
        // under that lock. Builder failures are rethrown unchecked.
        if (httpClient == null) {
            try {

                httpClient = new OkHttpClient.Builder()

                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

                        .addInterceptor(new TokenInterceptor())
                        .build();

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        return httpClient;
    }
}
