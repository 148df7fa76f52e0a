/*
 * Shows a fixed list of RAM options in a recycler view, binding each row's amount and highlight
 * flag. Tapping a row passes its amount and cost to ConfirmRamDialogAction.
 */
package app.ram.select

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.bindings.ItemRamBinding
import lib.common.util.ext.onClick
import com.renmemex.downloadmoreramsimulator.R

class RamAdapter(private val callback: RamViewHolder.Callback) : RecyclerView.Adapter<RamViewHolder>() {
  /**
   * Each triple holds the amount in gigabytes, whether the row is drawn as selected, and a cost
   * that later becomes the view model's delay; for example, the 8 row is highlighted and costs
   * 16000.
   */
  private val items: List<Triple<Int, Boolean, Long>> = arrayListOf(
      Triple(2, false, 4000),
      Triple(4, false, 8000),
      Triple(8, true, 16000),
      Triple(16, true, 32000),
      Triple(32, false, 64000),
      Triple(64, true, 128000),
      Triple(128, false, 256000),
      Triple(256, false, 512000),
      Triple(512, false, 1000000)
  )

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RamViewHolder {
    val binding: ItemRamBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.item_ram, parent, false)

    return RamViewHolder(binding)
  }

  override fun onBindViewHolder(holder: RamViewHolder, position: Int) {
    val (amount, selected, cost) = items[position]
    holder.binding.setRamAmount(amount)
    holder.binding.setSelected(selected)

    // A new action is attached on every bind, so a recycled row always answers with the values of
    // the position it now shows.
    holder.layout.onClick(ConfirmRamDialogAction(callback, amount, cost))
  }

  override fun getItemCount(): Int = items.size
}
