/*
 * Singleton HTTP client for the album endpoints. It builds PhotoAlbumApi from the base client and
 * adds a bearer token header and an entity type parameter to the base defaults. Both values are
 * looked up through ARouter providers on every call to those methods.
 */
package app.network.api;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.common.module.api.CommonHttpClient;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import d.a.g.core.ApiCreator;

import java.util.HashMap;

public class PhotoAlbumHttpClient extends CommonHttpClient {
    public ApiCreator httpClient;

    /**
     * Holder class: the instance is created when the holder is first accessed, and the JVM
     * initializes that class only once.
     */
    public static class HttpClientHolder {
        public static PhotoAlbumHttpClient instance = new PhotoAlbumHttpClient();
    }

    private PhotoAlbumHttpClient() {
        httpClient = getHttpClient();

    }

    public PhotoAlbumApi getApi() {
        return httpClient.create(PhotoAlbumApi.class);
    }

    @Override
    public HashMap<String, String> getCommonHeaders() {
        HashMap<String, String> headers = super.getCommonHeaders();
        String token = ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).getLoginToken();
        // An empty or null token leaves the header out; a token abc becomes "Bearer abc".
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", String.format("Bearer %s", token));
        }
        return headers;
    }

    @Override
    public HashMap<String, String> getCommonParams() {
        HashMap<String, String> params = super.getCommonParams();
        IPhotoAlbumProvider provider = (IPhotoAlbumProvider) ARouter.getInstance()
                .build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
                .navigation();
        int entityType = provider.getSelectedBabyEntityType();
        // The parameter is sent only when the entity type is positive; zero leaves it out.
        if (entityType > 0) params.put("entityType", "" + entityType);
        return params;
    }
}
