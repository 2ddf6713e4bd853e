/*
 * Part of the stand-in for Zendesk's Support SDK (see Support): posts a JSON body to the stand-in
 * backend off the main thread and answers the callback on the main thread.
 */
package zendesk.support;

import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import splitties.init.AppCtxKt;
import zendesk.core.ErrorResponse;
import zendesk.core.ZendeskCallback;

final class Backend {
  private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
  private static final OkHttpClient CLIENT = new OkHttpClient();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private Backend() {}

  static <T> void post(String path, JsonObject body, Function<JsonObject, T> read,
      ZendeskCallback<T> callback) {
    EXECUTOR.execute(() -> {
      String endpoint = PreferenceManager.getDefaultSharedPreferences(AppCtxKt.getAppCtx())
          .getString("endpoint", "");
      Request request = new Request.Builder()
          .url(endpoint.trim().replaceAll("/+$", "") + path)
          .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
          .build();
      try (Response response = CLIENT.newCall(request).execute()) {
        String text = response.body().string();
        if (!response.isSuccessful()) {
          MAIN.post(() -> callback.onError(new ErrorResponse(response.code(), text)));
          return;
        }
        T result = read.apply(JsonParser.parseString(text).getAsJsonObject());
        MAIN.post(() -> callback.onSuccess(result));
      } catch (IOException | RuntimeException e) {
        MAIN.post(() -> callback.onError(new ErrorResponse(0, String.valueOf(e))));
      }
    });
  }
}
