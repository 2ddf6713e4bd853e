package io.quabevan.zoov.user.ui.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.quabevan.utils.hideKeyBoard
import io.quabevan.zoov.core.model.ErrorCode
import io.quabevan.zoov.core.model.ServiceError
import io.quabevan.zoov.user.R
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.ui_components.databinding.LayoutAppBarBinding
import java.io.IOException
import io.quabevan.zoov.core.R as CoreR

/**
 * An editor of the account: its layout has the app bar, a save button and an error text. A saved
 * value takes the user back to the account, which reloads the user; a refused one shows the
 * backend's reason.
 */
abstract class UserEditorFragment(@LayoutRes layout: Int, @StringRes protected val title: Int) : Fragment(layout) {

    private var saving: Disposable? = null

    /** Checks the value shown and saves it, or shows why it can't be saved. */
    protected abstract fun onSave()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LayoutAppBarBinding.bind(view.findViewById(R.id.appbar)).toolbar.apply {
            toolbarTitle.setText(title)
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }
        view.findViewById<View>(R.id.buttonSave).setOnClickListener { onSave() }
    }

    protected fun save(request: Completable) {
        view?.hideKeyBoard()
        saving?.dispose()
        saving = request.subscribe(
            { findNavController().popBackStack() },
            { error -> showError(requireContext().userErrorMessage(error)) }
        )
    }

    protected fun showError(message: String) {
        requireView().findViewById<TextView>(R.id.textViewError).apply {
            text = message
            isVisible = true
        }
    }

    override fun onDestroyView() {
        saving?.dispose()
        super.onDestroyView()
    }
}

/** The message of a failed call: the backend's user error, no internet, or the generic one. */
fun Context.userErrorMessage(error: Throwable): String = when (val cause = ServiceError.userError(error)) {
    is ServiceError -> ErrorCode.getUserMessage(this, cause, 0)
    is IOException -> getString(CoreR.string.error_no_internet)
    else -> getString(CoreR.string.error_message_error_occurred)
}
