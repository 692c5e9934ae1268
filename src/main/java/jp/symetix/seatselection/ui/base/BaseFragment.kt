/*
 * Shared base for fragments. A static helper builds and shows a themed Material alert dialog.
 * Result helpers route each Result state to a caller's callback, showing a toast by default on
 * failure. Two reified lookups walk the fragment tree to find an ancestor of a given type, or a
 * direct child of that ancestor. The lookups throw ClassNotFoundException when nothing matches, so
 * callers should use them only where that hierarchy exists.
 */
package jp.symetix.seatselection.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.seatselection.R
import jp.symetix.seatselection.utils.longToast

abstract class BaseFragment : Fragment() {

    companion object {
        /**
         * Resource IDs default to 0, meaning none. A button is added only when its click lambda is
         * given, and each button runs its lambda before dismissing the dialog.
         */
        fun showDialog(
            context: Context,
            @StringRes titleRes: Int = 0,
            title: String? = null,
            @StringRes messageRes: Int = 0,
            message: String? = null,
            @StringRes positive: Int = R.string.sssdk_btn_Ok,
            onPositiveClick: (() -> Unit)? = null,
            @StringRes negative: Int = R.string.sssdk_btn_Cancel,
            onNegativeClick: (() -> Unit)? = null
        ) {
            val dialog = MaterialAlertDialogBuilder(context, R.style.SSSDKAlertDialogTheme).apply {
                // setTitle returns the builder, so a nonzero titleRes wins and the string title is
                // used only when titleRes is 0. The message follows the same rule.
                if (titleRes == 0 || setTitle(titleRes) == null) {
                    if (title != null) setTitle(title)
                }
                if (messageRes == 0 || setMessage(messageRes) == null) {
                    if (message != null) setMessage(message)
                }
                if (onPositiveClick != null) {
                    setPositiveButton(positive) { dialogInterface: DialogInterface, _: Int ->
                        onPositiveClick.invoke()
                        dialogInterface.dismiss()
                    }
                }
                if (onNegativeClick != null) {
                    setNegativeButton(negative) { dialogInterface: DialogInterface, _: Int ->
                        onNegativeClick.invoke()
                        dialogInterface.dismiss()
                    }
                }
                // When a button is shown, back press and outside taps never close the dialog;
                // only a button can.
                setCancelable(onPositiveClick == null && onNegativeClick == null)
            }
            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only Success reaches the lambda; Loading is ignored, and a Failure shows its message as a
     * long toast.
     */
    open fun <T> handleSuccessResult(
        result: Result<T>,
        success: (Result.Success<T>) -> Unit
    ) = handleNetworkResult(result, success, {})

    /**
     * For calls without a body, only SuccessEmptyBody triggers success, while a Success carrying a
     * body does nothing.
     */
    open fun handleSuccessResult(
        result: Result<Void>,
        success: () -> Unit
    ) = handleNetworkResult(result, {}, success)

    fun <T> handleNetworkResult(
        result: Result<T>,
        success: (Result.Success<T>) -> Unit = {},
        successEmptyBody: () -> Unit = {},
        fail: ((Result.Failure<T>) -> Unit)? = null,
        loading: (Result.Loading<T>) -> Unit = {},
    ) {
        when (result) {
            is Result.Loading -> loading(result)
            is Result.Success -> success(result)
            is Result.SuccessEmptyBody -> successEmptyBody()
            is Result.Failure -> {
                // When no fail handler is passed, the failure message is shown as a long toast
                // instead.
                fail?.invoke(result) ?: longToast(result.message)
            }
        }
    }

    /**
     * Checks this fragment first, then each ancestor in turn. Reified P makes the runtime type
     * check possible.
     */
    protected inline fun <reified P : Fragment> findParentFragment(): P {
        if (this is P) {
            return this
        }
        var parent = parentFragment
        while (parent != null) {
            if (parent is P) {
                return parent
            } else {
                parent = parent.parentFragment
            }
        }
        throw ClassNotFoundException("something went wrong")
    }

    protected inline fun <reified P: Fragment, reified C : Fragment> findChildByParentFragment(): C {
        val parent = if (this is P) {
            this
        } else {
            // early return
            var parent = parentFragment
            do {
                if (parent == null) throw ClassNotFoundException("something went wrong")
                if (parent is P) break
                else parent = parent?.parentFragment
            } while (true)
            parent
        }

        // Only direct children of the found parent are searched, in fragment manager order; deeper
        // descendants are never examined.
        for (child in parent!!.childFragmentManager.fragments) {
            if (child is C) return child
        }
        throw ClassNotFoundException("something went wrong")
    }
}
