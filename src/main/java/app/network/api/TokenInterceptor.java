/*
 * OkHttp interceptor, installed by ApiClient, that copies each outgoing request and adds a "token"
 * header from AppPrefs when one is stored.
 */
package app.network.api;

import java.io.IOException;

import app.config2.AppPrefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request authorisedRequest;

        // A null token sends the copied request with no token header. getToken is read twice, so
        // the value tested and the value sent come from separate calls.
        if (AppPrefs.getToken() != null) {
            authorisedRequest = originalRequest.newBuilder()
                    .addHeader("token", AppPrefs.getToken())
                    .method(originalRequest.method(), originalRequest.body())
                    .build();
        } else {
            authorisedRequest = originalRequest.newBuilder()
                    .method(originalRequest.method(), originalRequest.body())
                    .build();
        }

        return chain.proceed(authorisedRequest);
    }
}
