/*
 * Wraps an S3 client and a TransferUtility built once from an AwsConfig holding session
 * credentials, region, optional endpoint and default bucket. Both upload methods derive the object
 * key and local file through DateUtils2 and upload with public-read access. The FileInfo variant
 * skips files already marked completed and first tries to resume an earlier transfer by its stored
 * id. The pause methods act on the same TransferUtility, either on every upload or on one transfer
 * id.
 */
package com.evnevio.baby.photoupload.aws;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.entry.AwsConfig;

import app.router.warehouse.DateUtils2;

import java.io.File;

public class AwsClient {
    private TransferUtility mTransferUtility;

    private AwsConfig mAwsConfig;
    private AmazonS3Client mAmazonS3Client;

    public AwsClient(Context context, AwsConfig awsConfig) {
        mAwsConfig = awsConfig;
        // Builds credentials from the access key, the secret key and a session token, so the
        // config carries temporary credentials rather than a long-lived key pair.
        BeldeLorAWSSessionCredentials sessionCredentials = new BeldeLorAWSSessionCredentials(awsConfig.getAccessKeyId(),
                awsConfig.getSecretKey(), awsConfig.getSessionToken());

        Region region = Region.getRegion(awsConfig.getRegion());
        mAmazonS3Client = new AmazonS3Client(sessionCredentials, region);
        // The endpoint is overridden only when the config gives a non-empty one; otherwise the
        // client keeps the endpoint implied by the region.
        if (awsConfig.getEndpoint() != null && !awsConfig.getEndpoint().isEmpty()) {
            mAmazonS3Client.setEndpoint(awsConfig.getEndpoint());
        }

        // Initialises the SDK's network-loss handler before the TransferUtility is built, so
        // transfers can react to connectivity changes.
        TransferNetworkLossHandler.getInstance(context);
        // The application context is used so the utility does not keep the caller's context, such
        // as an Activity, alive.
        mTransferUtility = TransferUtility.builder().s3Client(mAmazonS3Client).defaultBucket(awsConfig.getBucket())
                .context(context.getApplicationContext()).build();
    }

    public String getRegion() {
        if (mAwsConfig != null) {
            return mAwsConfig.getRegion();
        }
        return null;
    }

    public String getResourceUrl(String bucketName, String objectKey) {
        if (mAmazonS3Client != null) {
            return mAmazonS3Client.getResourceUrl(bucketName, objectKey);
        }
        return null;
    }

    public void pause() {
        if (mTransferUtility != null) {
            mTransferUtility.pauseAllWithType(TransferType.UPLOAD);
        }
    }

    public TransferObserver upload(FileInfo fileInfo) {
        // awsStatus holds a TransferState name as a string. A file already COMPLETED returns null,
        // so callers must handle a null observer.
        if (TransferState.COMPLETED.name().equals(fileInfo.awsStatus)) {
            return null;
        }

        // A positive awsId means a transfer was recorded before. When resume yields no observer,
        // control falls through and a fresh upload starts.
        if (fileInfo.awsId > 0) {
            TransferObserver resume = mTransferUtility.resume(fileInfo.awsId);
            if (resume != null) {
                return resume;
            }
        }

        return mTransferUtility.upload(DateUtils2.getObjectKey(
                DateUtils2.getFilePath(fileInfo), fileInfo.type), new File(DateUtils2.getFilePath(fileInfo)),
                CannedAccessControlList.PublicRead);
    }

    public void pause(int id) {
        if (mTransferUtility != null) {
            mTransferUtility.pause(id);
        }
    }

    /**
     * Same key derivation as above, but the caller passes the path and type directly, and there is
     * no completed-status or resume check.
     */
    public TransferObserver upload(String filePath, int fileType) {
        return mTransferUtility.upload(DateUtils2.getObjectKey(
                filePath, fileType), new File(filePath),
                CannedAccessControlList.PublicRead);
    }
}
