/*
 * Text view that, when inflated from XML, sets its typeface to the Lohit-Devanagari font from the
 * app's assets in bold style.
 */
package com.branorex.paheli;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class hindiTextPlain extends AppCompatTextView {
    public hindiTextPlain(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    private void setType(Context context) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Devanagari.ttf");
        // If the font has no bold face, the text view fakes the bold style.
        this.setTypeface(font, Typeface.BOLD);
    }
}
