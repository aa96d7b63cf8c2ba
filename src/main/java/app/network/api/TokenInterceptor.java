package app.network.api;

import java.io.IOException;

import app.config2.AppPrefs;

import l.H;
import l.O;
import l.U;

public class TokenInterceptor implements H {

    @Override
    public U a(H.a_2 chain) throws IOException {
        O originalRequest = chain.T();
        O authorisedRequest;

        // A non-null token is attached even when it is empty, and only null skips it. Apart from
        // the "token" entry, both branches rebuild the request the same way.
        if (AppPrefs.getToken() != null) {
            authorisedRequest = originalRequest.f()
                    .a("token", AppPrefs.getToken())
                    .a(originalRequest.e(), originalRequest.a())
                    .a();
        } else {
            authorisedRequest = originalRequest.f()
                    .a(originalRequest.e(), originalRequest.a())
                    .a();
        }

        return chain.a(authorisedRequest);
    }
}
