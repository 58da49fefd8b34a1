// Small replacement for the SmileyRating view library (not served here): a row of five smileys,
// from TERRIBLE to GREAT; the picked one is highlighted and told to the listener.
package com.hsalf.smileyrating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileyRating extends LinearLayout {
    public enum Type {
        TERRIBLE("\uD83D\uDE2B"), BAD("\uD83D\uDE41"), OKAY("\uD83D\uDE10"), GOOD("\uD83D\uDE42"), GREAT("\uD83D\uDE00");

        final String face;

        Type(String face) {
            this.face = face;
        }
    }

    public interface OnSmileySelectedListener {
        void onSmileySelected(Type type);
    }

    private OnSmileySelectedListener listener;

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        for (final Type type : Type.values()) {
            TextView smiley = new TextView(context);
            smiley.setText(type.face);
            smiley.setTextSize(32);
            smiley.setPadding(16, 8, 16, 8);
            smiley.setContentDescription(type.name());
            smiley.setOnClickListener(v -> setRating(type, true));
            addView(smiley);
        }
    }

    public void setSmileySelectedListener(OnSmileySelectedListener listener) {
        this.listener = listener;
    }

    /** rating from 1 (TERRIBLE) to 5 (GREAT). */
    public void setRating(int rating, boolean animate) {
        setRating(Type.values()[rating - 1], animate);
    }

    /**
     * The animate flag is ignored here, and the pick is shown at once as a yellow background,
     * unlike the library, which animates the smiley.
     */
    public void setRating(Type type, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == type.ordinal() ? Color.parseColor("#FFD54F") : Color.TRANSPARENT);
        }
        if (listener != null) {
            listener.onSmileySelected(type);
        }
    }
}
