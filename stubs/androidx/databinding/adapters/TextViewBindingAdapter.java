/*
 * Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters is not served
 * here): sets a bound text.
 */
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Always sets the text, unlike the library, which skips text that has not changed.
     */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
