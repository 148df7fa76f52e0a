/*
 * Dialog that shows a download-complete layout bound to a RAM size. Its OK button removes the
 * fragment with fade animations. clearViewCache runs twice on view destruction, once from the base
 * class and once from the override here.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.bindings.DialogDownloadCompleteBinding
import lib.common.util.ext.onClick

class DownloadCompleteDialogFragment : BaseDialogFragment() {

    private var viewCache: HashMap<Any, Any>? = null

    companion object {
        /**
         * The size is stored in the arguments bundle under "ram", so it is kept when the fragment
         * is recreated. onCreateDialog reads it back.
         */
        fun newInstance(ramSize: Int): DownloadCompleteDialogFragment {
            return DownloadCompleteDialogFragment().apply {
                val args = Bundle()

                args.putInt("ram", ramSize)
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = getBuilder()

        val binding = DataBindingUtil.inflate<DialogDownloadCompleteBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_download_complete, null, false)

        binding.lifecycleOwner = this
        // getInt returns 0 if the "ram" key is absent.
        binding.setRamSize(requireArguments().getInt("ram"))

        val view = binding.root

        val okButton = view.findViewById<Button>(R.id.dl_down_btn_ok)
        okButton.onClick {
            // Committing after the state is saved would throw IllegalStateException. In that case
            // the click does nothing and the dialog stays open.
            if (!requireFragmentManager().isStateSaved) {
                // The dialog is removed through a transaction, so the fade animators apply both to
                // the removal and to back-stack pops.
                requireFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in,
                        android.R.animator.fade_out)
                    .remove(this)
                    .commit()
            }
        }

        builder.setView(view)

        return builder.create()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }
}
