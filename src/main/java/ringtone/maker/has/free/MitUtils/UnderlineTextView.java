/*
 * Text view that adds the underline flag to its paint once, at construction, and keeps any flags
 * already set. It has only the constructor used for XML inflation.
 */
package ringtone.maker.has.free.MitUtils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is underlined.
 */
public class UnderlineTextView extends AppCompatTextView {
  public UnderlineTextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }
}
