/*
 * Two-button dialog. newInstance stores the title, content, button texts and cancelable flag in
 * the arguments bundle, and keeps the click lambdas in fields. onCreate applies cancelable.
 * onCreateDialog binds the texts and wires each button to run its lambda and then dismiss. The
 * lambdas are held only in fields, not in the bundle. A fragment that the system recreates from
 * its no-argument constructor therefore has null lambdas, and its buttons only dismiss.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.bindings.DialogSimpleBinding
import lib.common.util.ext.onClick

class SimpleDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogSimpleBinding
    private var viewCache: HashMap<Any, Any>? = null

    private var positiveClick: (() -> Unit)? = null
    private var negativeClick: (() -> Unit)? = null

    companion object {
        /**
         * Title, content and negativeText may be null. Bundle.putString stores null, and the
         * binding then receives null.
         */
        fun newInstance(title: String?,
                        content: String?,
                        cancelable: Boolean,
                        positiveText: String,
                        positiveClick: () -> Unit,
                        negativeText: String?,
                        negativeClick: (() -> Unit)?): SimpleDialogFragment {
            return SimpleDialogFragment().apply {
                this.positiveClick = positiveClick
                this.negativeClick = negativeClick

                val args = Bundle()
                args.putString("title", title)
                args.putString("content", content)
                args.putString("positiveText", positiveText)
                args.putString("negativeText", negativeText)
                args.putBoolean("cancelable", cancelable)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isCancelable controls whether back presses and outside taps close the dialog. getBoolean
        // defaults to false if the key is missing.
        isCancelable = requireArguments().getBoolean("cancelable")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This builds the same styled builder that getBuilder would return.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_simple, null, false)

        binding.lifecycleOwner = this
        binding.setTitle(requireArguments().getString("title"))
        binding.setSubtitle(requireArguments().getString("content"))
        // The positive and negative button texts are passed to the binding's message and footer
        // variables respectively.
        binding.setMessage(requireArguments().getString("positiveText"))
        binding.setFooter(requireArguments().getString("negativeText"))

        val view = binding.root

        val negativeButton = view.findViewById<TextView>(R.id.simple_dialog_negative)
        negativeButton.onClick {
            // If no negative lambda was given, this button only dismisses the dialog.
            negativeClick?.invoke()
            dismiss()
        }

        val positiveButton = view.findViewById<TextView>(R.id.simple_dialog_positive)
        positiveButton.onClick {
            // The positive lambda runs before dismiss, while the fragment is still attached.
            positiveClick?.invoke()
            dismiss()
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
