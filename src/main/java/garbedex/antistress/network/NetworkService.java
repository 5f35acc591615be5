/*
 * Builds one Retrofit client with a Gson converter against Constants.SERVER_ADDRESS on the first
 * getInstance call and keeps it for the life of the process; getJSONApi then makes
 * JSONPlaceHolderApi implementations from it.
 */
package garbedex.antistress.network;

import garbedex.antistress.Constants;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the recommendation server at Constants.SERVER_ADDRESS.
 */
public class NetworkService {
    private static NetworkService mInstance;
    private Retrofit mRetrofit;

    private NetworkService() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.SERVER_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static NetworkService getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkService();
        }
        return mInstance;
    }

    /**
     * Retrofit.create builds a new proxy on each call, but every proxy uses the single client
     * built above.
     */
    public JSONPlaceHolderApi getJSONApi() {
        return mRetrofit.create(JSONPlaceHolderApi.class);
    }
}
