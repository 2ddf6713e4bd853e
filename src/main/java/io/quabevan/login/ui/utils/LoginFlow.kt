package io.quabevan.login.ui.utils

import android.content.Context
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import io.quabevan.login.model.LoginFlowConfig
import io.quabevan.login.model.LoginScreen
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.core.utils.log.Progress
import io.libraries.actions.Actions
import io.libraries.actions.startActivityAndFinishCurrent
import io.ui_components.databinding.LayoutAppBarBinding
import java.io.IOException
import io.quabevan.zoov.core.R as CoreR

/**
 * Shows the step of the flow in the app bar, with the title when one is given; its back button
 * goes back one step.
 */
fun setupAppbarProgress(appbar: LayoutAppBarBinding, @StringRes title: Int = 0, progress: Progress) {
    if (title != 0) appbar.toolbar.toolbarTitle.setText(title)
    appbar.toolbar.toolbar.setNavigationOnClickListener {
        (appbar.root.context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
    appbar.appbarProgress.isVisible = true
    appbar.appbarProgress.max = progress.total
    appbar.appbarProgress.progress = progress.current
}

fun LoginFlowConfig.has(screen: Class<out LoginScreen>): Boolean = screens.any { it.javaClass == screen }

fun LoginFlowConfig.progressOf(screen: Class<out LoginScreen>): Progress =
    Progress(screens.indexOfFirst { it.javaClass == screen } + 1, screens.size)

/** Shows the message of a failed call: the backend's error, no internet, or the generic one. */
fun TextView.showError(error: Throwable) = showError(context.errorMessage(error))

fun TextView.showError(message: String) {
    text = message
    isVisible = true
}

private fun Context.errorMessage(error: Throwable): String = when (error) {
    is ServiceError -> ErrorCode.getUserMessage(this, error, 0)
    is IOException -> getString(CoreR.string.error_no_internet)
    else -> getString(CoreR.string.error_message_error_occurred)
}

/** Ends the login flow at the splash, which routes the signed-in user on. */
fun Fragment.exitLoginFlow() =
    requireActivity().startActivityAndFinishCurrent(Actions.openSplashIntent(requireContext()))

/**
 * Creates the user with the details gathered so far and has the code sent, then goes to the code
 * screen with the directions that [toCode] builds from the time the code was sent.
 */
fun Fragment.registerThenEnterCode(
    viewModel: io.quabevan.login.ui.LoginViewModel,
    firstName: String?,
    lastName: String?,
    identifier: String?,
    error: TextView,
    toCode: (Long) -> androidx.navigation.NavDirections
) {
    val name = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }
    viewModel.register(name, identifier).subscribe(
        { androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(toCode(System.currentTimeMillis())) },
        { error.showError(it) }
    )
}
