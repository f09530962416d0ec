/*
 * A button that replaces its typeface with the Barlow SemiBold font from the app's assets. Every
 * constructor applies it, so buttons inflated from XML and buttons created in code both get it.
 */
package ringtone.maker.has.free.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomFontButton extends AppCompatButton
{
    public CustomFontButton(Context context) {
        super(context);
        this.applyFont();
    }

    public CustomFontButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.applyFont();
    }

    public CustomFontButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.applyFont();
    }

    private void applyFont() {
        // Each button creates a new Typeface from the asset file, whose path is relative to the
        // assets folder.
        this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "style/Barlow-SemiBold.ttf"));
    }
}
