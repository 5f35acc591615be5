/*
 * Declares a GET request to the "get" endpoint, sending app link and language as query parameters.
 */
package garbedex.antistress.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JSONPlaceHolderApi {
    @GET("get")
    Call<List<Recommended>> getPostWithID(@Query("appLink") String appLink, @Query("lang") String language);
}
