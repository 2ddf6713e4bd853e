/*
 * Android service base that exposes a Messenger whose handler runs on the main looper, and gives
 * clients that Messenger's binder from onBind. onCreate rebuilds the Messenger, calls zzg.zza()
 * and creates the executor, so executor is null until onCreate has run. Subclasses supply task
 * handling in onRunTask.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import androidx.annotation.CallSuper;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.wallet.zzg;
import com.google.android.gms.wallet.callback.CallbackInput;
import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.gms.wallet.callback.OnCompleteListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class TaskService extends Service {
   @VisibleForTesting
   public ExecutorService executor;
   public Messenger messenger = new Messenger(new ServiceHandler(this, Looper.getMainLooper()));

   @Override
   @CallSuper
   public IBinder onBind(Intent intent) {
      return this.messenger.getBinder();
   }

   @Override
   @CallSuper
   public void onCreate() {
      super.onCreate();
      this.messenger = new Messenger(new ServiceHandler(this, Looper.getMainLooper()));
      zzg.zza();
      // A cached pool starts threads on demand and reuses idle ones. The unconfigurable wrapper
      // hides the pool's setters, so callers cannot resize or reconfigure it.
      this.executor = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
   }

   public abstract void onRunTask(String task, CallbackInput input, OnCompleteListener<CallbackOutput> listener);
}
