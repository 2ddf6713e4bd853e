package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ServiceHandler extends Handler {
   /**
    * Runs on the given looper; TaskService passes the main looper.
    */
   public ServiceHandler(TaskService service, Looper looper) {
      super(looper);
   }
}
