/*
 * Base dialog fragment that gives subclasses a builder styled for the app's dialogs. It calls
 * their clearViewCache whenever the view is destroyed.
 */
package app.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.R

abstract class BaseDialogFragment : DialogFragment() {

    abstract fun clearViewCache()

    fun getBuilder() = AlertDialog.Builder(requireContext(), R.style.AlertDialog)

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }
}
