package kr.co.selnedex.chabundang.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The one Retrofit client of the hospital's server. Bodies go out and come back as JSON through
 * Jackson, and every callback is posted to the main thread, as on a phone.
 */
public class NetRetrofit {

    /**
     * The hospital's server: here the stub server of stubs/ on this machine (its port setting).
     */
    public static final String BASE_URL = "http://127.0.0.1:18080/";

    private static final NetRetrofit ourInstance = new NetRetrofit();

    private final Retrofit retrofit;
    private final NetService service;

    public static NetRetrofit getInstance() {
        return ourInstance;
    }

    private NetRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(JacksonConverterFactory.create())
                // Retrofit picks the main thread by itself only on Dalvik, so it is named here.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
        service = retrofit.create(NetService.class);
    }

    public NetService getService() {
        return service;
    }
}
