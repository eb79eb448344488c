/*
 * Uploads one photo to S3 in two asynchronous steps. upload() requests an AwsConfig from the photo
 * album HTTP API; when that succeeds, it builds an AwsClient, starts the transfer and registers
 * itself as the transfer listener. Transfer progress is forwarded to the ResultCallback. On
 * completion the callback's onError receives the object's resource URL. A request failure, an
 * empty response body or data, and a FAILED transfer each report through onComplete.
 */
package com.evnevio.baby.photoupload.aws;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.evnevio.baby.photoupload.entry.AwsConfig;
import com.evnevio.common.module.api.BasicResponse;
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;

import app.network.api.PhotoAlbumHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePhotoUpload implements TransferListener {
    private AwsClient mAwsClient;
    private TransferObserver mObserver;

    private String mPath;
    private Context context;
    private IPhotoUploadProvider.ResultCallback mCallback;

    public ProfilePhotoUpload(Context context, String path,
                              IPhotoUploadProvider.ResultCallback callback) {
        this.context = context;
        this.mPath = path;
        this.mCallback = callback;
    }

    private void initAws() {
        PhotoAlbumHttpClient.HttpClientHolder.instance.getApi().getAwsConfig().enqueue(
                new Callback<BasicResponse<AwsConfig>>() {
                    @Override
                    public void onFailure(Call<BasicResponse<AwsConfig>> call,
                                          Throwable throwable) {
                        if (mCallback != null) {
                            mCallback.onComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<BasicResponse<AwsConfig>> call,
                                           Response<BasicResponse<AwsConfig>> response) {
                        // Each level of the response is checked so that an HTTP error without a
                        // body, or a body without data, ends in onComplete instead of a crash.
                        if ((response != null) && (response.body() != null) &&
                                (response.body().getData() != null)) {
                            AwsConfig awsConfig = response.body().getData();
                            if (awsConfig != null) {
                                initAwsClient(awsConfig);
                                uploadPhoto();
                            } else {
                                if (mCallback != null) {
                                    mCallback.onComplete();
                                    return;
                                }
                            }
                        } else
                            if (mCallback != null) {
                                mCallback.onComplete();
                            }
                    }
                });
    }

    private void initAwsClient(AwsConfig awsConfig) {
        mAwsClient = new AwsClient(this.context, awsConfig);
    }

    private void uploadPhoto() {
        // Passes file type 1 to AwsClient.upload, which combines it with the path to build the
        // object key.
        mObserver = mAwsClient.upload(this.mPath, 1);
        // The observer is stored before the listener is set, so onStateChanged can read its bucket
        // and key when the transfer completes.
        this.mObserver.setTransferListener(this);
    }

    @Override
    public void onError(int id, Exception exception) {
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        if (this.mCallback != null) {
            this.mCallback.onProgress(bytesCurrent, bytesTotal);
        }
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // States other than COMPLETED and FAILED, such as IN_PROGRESS or PAUSED, produce no
        // callback.
        if (state == TransferState.COMPLETED) {
            if (this.mCallback != null) {
                // The URL comes from the S3 client's getResourceUrl for the bucket and key the
                // transfer actually used.
                this.mCallback.onError(this.mAwsClient.getResourceUrl(mObserver.getBucket(), mObserver.getKey()));
                return;
            }
        } else if ((state == TransferState.FAILED) && (this.mCallback != null)) {
            this.mCallback.onComplete();
        }
    }

    /**
     * The only public entry point. Nothing is fetched or uploaded until it is called, and each
     * call requests a new config and builds a new client.
     */
    public void upload() {
        initAws();
    }
}
