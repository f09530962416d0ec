package ringtone.maker.has.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of a start, run by `mvn -q test -Dtest=AppStart`: the stand-ins of the
 * promotion service and the contacts provider run on this machine, the launcher starts the app,
 * and the home screen is drawn into target/screens/main.png and its words printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    PromotionService service = PromotionService.start();
    service.apps.put("banner_ads", new String[] {"Photo Frames=com.example.frames",
        "Voice Changer=com.example.voice", "Music Player=com.example.player"});
    service.apps.put("trending_ads", new String[] {"Video Maker=com.example.video"});
    service.apps.put("app_list", new String[] {"Photo Frames=com.example.frames",
        "Video Maker=com.example.video"});

    // The phone would hold a contacts provider, where the editor's choose-contact step looks.
    ContactsProvider.install("Alice", "Bob", "Carol");
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    PromotionService.await(() -> activity.findViewById(R.id.ads_gridview).isShown());

    View screen = activity.getWindow().getDecorView();
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    screen.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
    Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels,
        Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File png = new File("target/screens/main.png");
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println(activity.getClass().getSimpleName() + " shows:");
    printTexts(screen);
    System.out.println("Drawn into " + png);
    service.stop();
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      System.out.println("  " + ((TextView) view).getText());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
