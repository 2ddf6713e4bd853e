package io.quabevan.zoov.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.quabevan.zoov.home.viewmodel.HomeViewModel

/** Asks the home screen to have Bluetooth turned on (HomeActivity answers the request). */
internal fun Fragment.askBluetoothEnable() {
    ViewModelProvider(requireActivity())[HomeViewModel::class.java].enableBluetoothRequests.value = Unit
}
