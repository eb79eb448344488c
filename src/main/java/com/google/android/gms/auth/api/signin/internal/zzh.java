/*
 * Runs one sign-in request through a GoogleApiClient: doExecute passes the stored
 * GoogleSignInOptions and a zzk callback to zzc on the interface that zzo() returns. Failures
 * become a GoogleSignInResult.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zzh
  extends zzn
{
  public final Context val$context;
  public final GoogleSignInOptions zzcm;
  
  public zzh(GoogleApiClient paramGoogleApiClient, Context paramContext, GoogleSignInOptions paramGoogleSignInOptions)
  {
    super(paramGoogleApiClient);
    val$context = paramContext;
    zzcm = paramGoogleSignInOptions;
  }
  
  @Override
  public final Result createFailedResult(Status paramStatus)
  {
    // No account exists on failure, so the result carries only the status.
    return new GoogleSignInResult(null, paramStatus);
  }
  
  /**
   * Casts the client to zzf and zzo()'s result to zzt; a client of another type throws
   * ClassCastException.
   */
  @Override
  public final void doExecute(Api.AnyClient paramAnyClient)
  {
    ((zzt) ((zzf) paramAnyClient).zzo()).zzc(new zzk(this), zzcm);
  }
}
