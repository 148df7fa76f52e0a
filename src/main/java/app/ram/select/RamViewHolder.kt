/*
 * Wraps one RAM row's binding and looks up its item_ram_main layout once for RamAdapter to attach
 * clicks to; Callback is an empty marker type.
 */
package app.ram.select

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.bindings.ItemRamBinding

class RamViewHolder(val binding: ItemRamBinding) : RecyclerView.ViewHolder(binding.root) {
  val layout = binding.root.findViewById<ConstraintLayout>(R.id.item_ram_main)

  interface Callback
}
