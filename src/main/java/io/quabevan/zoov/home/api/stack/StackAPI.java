package io.quabevan.zoov.home.api.stack;

import io.quabevan.zoov.home.api.stack.model.CheckStationingRequest;
import io.quabevan.zoov.home.api.stack.model.CheckStationingResponse;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation. checkStationing posts the request as the serialized body,
 * and its Single emits one response or one error.
 */
public interface StackAPI {
    // region HTTP Requests

    /**
     * This method checks stationing.
     *
     * @param requestData an instance of {@link CheckStationingRequest}.
     * @return {@link CheckStationingResponse}. a single object.
     */
    @POST("stations/check_stationing")
    @NotNull
    Single<CheckStationingResponse> checkStationing(@NotNull @Body CheckStationingRequest requestData);


    // endregion

}
