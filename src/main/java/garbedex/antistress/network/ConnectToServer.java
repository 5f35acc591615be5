/*
 * Fetches the recommended list from the server in the background. connect takes the shared
 * Retrofit API from NetworkService and queries with the app's package name and the device language
 * code. It delivers the parsed list to the caller's LoadingRecommended callback.
 */
package garbedex.antistress.network;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectToServer {
    public interface LoadingRecommended{
        void setRecommended(List<Recommended> list);
    }

    public void connect(final LoadingRecommended loadingRecommended, Context context){
        JSONPlaceHolderApi jsonPlaceHolderApi = NetworkService.getInstance()
                .getJSONApi();
        Call<List<Recommended>> call = jsonPlaceHolderApi.getPostWithID(
                context.getPackageName(), Locale.getDefault().getLanguage());
        call.enqueue(new Callback<List<Recommended>>(){


            @Override
            public void onResponse(Call<List<Recommended>> call, Response<List<Recommended>> response) {
                // Only successful HTTP responses reach the callback; unsuccessful ones are dropped
                // and failures only logged, so the callback may never run.
                if(response.isSuccessful()){
                    loadingRecommended.setRecommended(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Recommended>> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }
}
