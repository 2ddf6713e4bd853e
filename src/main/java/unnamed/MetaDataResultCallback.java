/*
 * Receives device metadata and passes it on by calling setResult on the parent's d field. The
 * request object is only handed to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class MetaDataResultCallback extends BaseAccountTransferCallback {
   public final com.google.android.gms.auth.api.accounttransfer.c parent;

   public MetaDataResultCallback(com.google.android.gms.auth.api.accounttransfer.c parent,
         com.google.android.gms.auth.api.accounttransfer.f request) {
      super(request);
      this.parent = parent;
   }

   @Override
   public final void zzc(DeviceMetaData data) {
      this.parent.d.setResult(data);
   }
}
