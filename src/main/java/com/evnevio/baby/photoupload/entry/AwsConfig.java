/*
 * Holds the values of the token response. With only private fields and getters, it can be filled
 * only by reflection, as a JSON parser does.
 */
package com.evnevio.baby.photoupload.entry;

/**
 * Upload credentials from GET /api/utils/s3Token: a session of the S3 store, its region and bucket.
 * endpoint, when the server gives one, is the S3 address to use instead of the region's.
 */
public class AwsConfig {
    /**
     * accessKeyId, secretKey and sessionToken together make one BeldeLorAWSSessionCredentials.
     */
    private String accessKeyId;
    private String secretKey;
    private String sessionToken;
    private String region;
    private String bucket;
    private String endpoint;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getRegion() {
        return region;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
