/*
 * Carries the three parts of a temporary AWS session so that an S3 client can sign requests. It
 * adds nothing to BasicSessionCredentials.
 */
package com.evnevio.baby.photoupload.aws;

import com.amazonaws.auth.BasicSessionCredentials;

/**
 * The session credentials of one AwsConfig (access key, secret key, session token).
 */
public class BeldeLorAWSSessionCredentials extends BasicSessionCredentials {
    public BeldeLorAWSSessionCredentials(String accessKey, String secretKey, String sessionToken) {
        super(accessKey, secretKey, sessionToken);
    }
}
