/*
 * Click action for one RAM option: it stores the row's cost as delay and its amount as ram in the
 * activity's view models. It then opens a confirmation dialog whose yes and no buttons run
 * ShowVideoAdAction or SkipVideoAdAction.
 */
package app.ram.select

import android.view.View
import app.dialog.SimpleDialogFragment
import com.renmemex.downloadmoreramsimulator.R
import com.renmemex.downloadmoreramsimulator.screens.ram_selection.SelectRamActivity

class ConfirmRamDialogAction(private val callback: RamViewHolder.Callback, val amount: Int,
    private val cost: Long) : (View) -> Unit {

  override fun invoke(v: View) {
    // After this cast, callback is treated as a RamCallback, which both dialog actions require;
    // any other Callback throws ClassCastException.
    val activity = (callback as SelectRamActivity.RamCallback).activity
    SelectRamActivity.getViewModel(activity).delay = cost
    activity.selectRamViewModel.ram = amount

    SimpleDialogFragment.newInstance(
        activity.getString(R.string.download_d_gb, amount),
        activity.getString(R.string.are_you_sure),
        true,
        activity.getString(R.string.sure),
        ShowVideoAdAction(callback),
        activity.getString(R.string.no),
        SkipVideoAdAction(callback)
    ).show(activity.supportFragmentManager, "SimpleDialog")
  }
}
