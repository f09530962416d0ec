/*
 * Holds one promoted app's display name and store package. Grids show the name through toString,
 * and click listeners pass the package to the store link.
 */
package ringtone.maker.has.free.MitUtils.AdsGridServiceUtils;

/**
 * One promoted app; toString gives the name that the grids show.
 */
public class AdItem {
  private final String appName;
  private final String packageName;

  AdItem(String appName, String packageName) {
    this.appName = appName;
    this.packageName = packageName;
  }

  public String getPackageName() {
    return packageName;
  }

  @Override
  public String toString() {
    return appName;
  }
}
