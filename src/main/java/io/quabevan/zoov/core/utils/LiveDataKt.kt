@file:JvmName("LiveDataKt")

package io.quabevan.zoov.core.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged as distinctValues

/** Observes the values that are not null. */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T & Any) -> Unit) =
    observe(owner) { value -> value?.let(observer) }

/** Observes the next value only, with no owner: the observer is removed once it has run. */
fun <T> LiveData<T>.observeOnce(observer: (T?) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

/** The values that [selector] gives, each only when it differs from the one before. */
fun <T, R> LiveData<T>.mapDistinct(selector: (T) -> R): LiveData<R> =
    map(selector).distinctValues()

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = distinctValues()

/** Runs [action] on each value, while [owner] is active. */
fun <T> LiveData<T>.bind(owner: LifecycleOwner, action: () -> Unit) =
    observe(owner) { action() }
