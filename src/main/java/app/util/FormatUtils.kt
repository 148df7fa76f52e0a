/*
 * Formats gigabytes to two decimals, so 3.5 becomes "3.50 Gb"; Locale.US keeps the dot separator.
 */
package app.util

import java.util.Locale

class FormatUtils {
  companion object {
    fun formatGb(gb: Float): String = String.format(Locale.US, "%.02f Gb", gb)
  }
}
