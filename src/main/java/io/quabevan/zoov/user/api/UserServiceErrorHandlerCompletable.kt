package io.quabevan.zoov.user.api

import io.quabevan.zoov.core.model.ServiceError
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Re-emits a failed call's error as the backend's user error that its body holds, else as it is.
 */
class UserServiceErrorHandlerCompletable : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource = Completable.error(ServiceError.userError(error))
}
