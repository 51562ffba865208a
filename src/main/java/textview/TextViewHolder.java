/*
 * Keeps a TextView reference in a final field so it can be used later.
 */
package textview;

import android.widget.TextView;

public final class TextViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }
}
