/*
 * Shared HTTP client for the photo album API: the holder class creates one instance on first use,
 * and getPhotoAlbumService builds a BabyApi from its ApiCreator. Each request's common headers and
 * params extend the parent's with the current Authorization value and the entityType of the baby
 * selected in the photo album provider.
 */
package app.photoalbum.http;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.common.module.api.CommonHttpClient;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;

import java.util.HashMap;

import app.router.warehouse.DateUtils2;
import d.a.g.core.ApiCreator;

public class PhotoAlbumHttpClient extends CommonHttpClient {

    private PhotoAlbumHttpClient() {
        super();
    }

    /**
     * Initialized after super() returns, so getHttpClient runs once per instance.
     */
    public ApiCreator httpClient = getHttpClient();

    public BabyApi getPhotoAlbumService() {
        return httpClient.create(BabyApi.class);
    }

    public static class HttpClientHolder {
        public static PhotoAlbumHttpClient instance = new PhotoAlbumHttpClient();
    }

    @Override
    public HashMap<String, String> getCommonHeaders() {
        HashMap<String, String> headers = super.getCommonHeaders();

        // The header is omitted when the authorization string is null or empty.
        if (!TextUtils.isEmpty(DateUtils2.getAuthorization())) {
            headers.put("Authorization", DateUtils2.getAuthorization());
        }
        return headers;
    }

    @Override
    public HashMap<String, String> getCommonParams() {
        HashMap<String, String> params = super.getCommonParams();

        // Looked up through ARouter on every call, so the current selection is read per request.
        IPhotoAlbumProvider iPhotoAlbumProvider = (IPhotoAlbumProvider) ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path").navigation();
        int selectedEntityType = iPhotoAlbumProvider.getSelectedBabyEntityType();
        // entityType is sent only for positive values. Zero or negative values leave it out.
        if (selectedEntityType > 0) {
            params.put("entityType", selectedEntityType + "");
        }
        return params;
    }
}
