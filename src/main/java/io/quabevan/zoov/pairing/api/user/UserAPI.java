/*
 * Declares a Retrofit call that fetches one user with GET users/{id}, emitting the parsed
 * UserResponse once through an RxJava Single.
 */
package io.quabevan.zoov.pairing.api.user;

import io.quabevan.zoov.pairing.api.user.model.UserResponse;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UserAPI {

    @GET("users/{id}")
    @NotNull
    Single<UserResponse> getUser(@Path("id") @NotNull String id);

}
