/*
 * Wraps a list of AdItem for a grid. ArrayAdapter's default binding puts each item's toString, the
 * app name, into the item's TextView.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Binds each app's name into the item layout, whose root is a TextView.
 */
public class AdsGridAdapter extends ArrayAdapter<AdItem> {
  public AdsGridAdapter(Context context, int layout, List<AdItem> apps) {
    super(context, layout, apps);
  }
}
