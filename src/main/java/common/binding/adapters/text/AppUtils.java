package common.binding.adapters.text;

import android.widget.TextView;

/**
 * Binding adapters for text attributes.
 */
public class AppUtils {

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
