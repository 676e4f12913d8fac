/*
 * Builds and caches one Retrofit instance for the API's base URL, with Gson parsing and callbacks
 * posted to the main thread. Changing the URL drops the cached instance, so the next getClient
 * rebuilds it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the radio directory API, with callbacks on the main thread.
 */
public final class RetrofitClient {

    private static String baseUrl;
    private static Retrofit retrofit;

    private RetrofitClient() {
    }

    public static synchronized void setBaseUrl(String url) {
        // A null url throws here. The same URL again keeps the cached client.
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = null;
        }
    }

    public static synchronized Retrofit getClient() {
        // The client is built lazily, so setBaseUrl must run before the first call, because
        // Retrofit rejects a null base URL. Callback executor: asynchronous responses run on the
        // main looper, while blocking execute calls return on the calling thread.
        if (retrofit == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
