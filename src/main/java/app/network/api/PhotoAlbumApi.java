/*
 * Retrofit declarations for the photo album endpoints: fetching upload credentials, creating a
 * post, and two PUT calls on the same post path.
 */
package app.network.api;

import com.evnevio.baby.photoupload.entry.AwsConfig;
import com.evnevio.baby.photoupload.entry.DeleteResourcesBean;
import com.evnevio.baby.photoupload.entry.DynamicResultBean;
import com.evnevio.baby.photoupload.entry.EditDynamic;
import com.evnevio.baby.photoupload.entry.PostDynamicBean;
import com.evnevio.common.module.api.BasicResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PhotoAlbumApi {
    @GET("/api/utils/s3Token")
    Call<BasicResponse<AwsConfig>> getAwsConfig();

    /**
     * deletePost and editPost use the same PUT URL and differ only in the body type they send.
     */
    @PUT("/api/albumPosts/{id}")
    Call<ResponseBody> deletePost(
            @Path("id") Long id,
            @Body DeleteResourcesBean resources);

    @PUT("/api/albumPosts/{id}")
    Call<ResponseBody> editPost(
            @Path("id") Long id,
            @Body EditDynamic body);

    /**
     * Creation returns its result wrapped in BasicResponse, while both PUT calls return the raw
     * body.
     */
    @POST("/api/albumPosts")
    Call<BasicResponse<DynamicResultBean>> createPost(
            @Body PostDynamicBean postDynamicBean
    );
}
