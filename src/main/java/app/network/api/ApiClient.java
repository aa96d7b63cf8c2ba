package app.network.api;

import java.util.concurrent.TimeUnit;

import app.config.ApiPaths;

import l.L;

import app.util2.G;

public class ApiClient {
    /**
     * Used for the three timed settings in getHttpClient, 60 seconds each.
     */
    public static final int TIMEOUT_SECONDS = 60;

    public static G retrofit;
    public static ProdApiService apiService;
    public static L httpClient;

    /**
     * Synchronized, so only one thread builds the service. After the first call the same
     * apiService is returned, and later changes to ApiPaths.BASE_URL are not picked up.
     */
    public synchronized static ProdApiService getApiService() {
        if (retrofit == null) {
            retrofit = new G.a_2()
                    .a(ApiPaths.BASE_URL)
                    .a(getHttpClient())
                    .a(p.b.a.a_2.a())
                    .a(p.a.a.g_2.a())
                    .a();

            apiService = retrofit.a(ProdApiService.class);
        }

        return apiService;
    }

    /**
     * Not synchronized itself, but when called from getApiService it runs under that lock.
     */
    public static L getHttpClient() {

        if (httpClient == null) {
            try {

                httpClient = new L.a_2()

                        .b(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .d(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .e(TIMEOUT_SECONDS, TimeUnit.SECONDS)

                        .a(new TokenInterceptor())
                        .a();

            } catch (Exception e) {
                // A failure is rethrown unchecked and httpClient stays null, so the next call
                // tries again.
                throw new RuntimeException(e);
            }
        }

        return httpClient;
    }
}
