/*
 * A text view that sets the Barlow SemiBold font from the app's assets only when it is created
 * with XML attributes. The one-argument constructor passes null, so it keeps the default typeface.
 */
package ringtone.maker.has.free.Utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ringtone.maker.has.free.R;

public class TextFont extends AppCompatTextView
{
    public TextFont(Context context) {
        super(context);
        this.applyFont(null);
    }

    public TextFont(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.applyFont(attributeSet);
    }

    public TextFont(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.applyFont(attributeSet);
    }

    private void applyFont(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray attributes = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.MyTextView);
            this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "style/Barlow-SemiBold.ttf"));
            // Recycling returns the TypedArray to the shared pool, so it must not be used
            // afterwards.
            attributes.recycle();
        }
    }
}
