/*
 * Text view that, when inflated from XML, replaces its typeface with hindifont.ttf from the app's
 * assets.
 */
package com.branorex.paheli;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class hindiText extends AppCompatTextView {
    public hindiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    private void setType(Context context){
        // Each view built this way loads its own new Typeface from the asset.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/hindifont.ttf");
        this.setTypeface(font);
    }
}
