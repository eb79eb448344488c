/*
 * Runs a request through a GoogleApiClient whose result is only a Status. doExecute calls zze on
 * the client's zzo() interface with a zzo callback and the client's zzo_2() value.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zzl
  extends zzn
{
  public zzl(GoogleApiClient paramGoogleApiClient)
  {
    super(paramGoogleApiClient);
  }
  
  @Override
  public final Result createFailedResult(Status paramStatus)
  {
    // The failure Status is itself the result.
    return paramStatus;
  }
  
  @Override
  public final void doExecute(Api.AnyClient paramAnyClient)
  {
    zzf localSignInClient = (zzf)paramAnyClient;
    ((zzt) localSignInClient.zzo()).zze(new zzo(this), localSignInClient.zzo_2());
  }
}
