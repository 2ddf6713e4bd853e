package unnamed;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public abstract class BaseAccountTransferCallback {
   public BaseAccountTransferCallback(com.google.android.gms.auth.api.accounttransfer.f request) {
   }

   /**
    * Receives the device metadata that the account transfer call returned.
    */
   public abstract void zzc(DeviceMetaData data);
}
