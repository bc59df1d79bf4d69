/*
 * Opens whichever activity the manifest names as launcher and lets the main looper run three
 * seconds. It then prints the text of the activity window and of any showing dialog and saves a
 * PNG of both. Native graphics mode makes draw() produce real pixels in the bitmap.
 */
package com.brasavio.xghdjj;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -q test -Dtest=Launcher` runs the app under Robolectric from the launcher activity
 * of its manifest, with the stand-in server up, prints the texts on screen and writes
 * target/launcher/screen.png (the window, with a dialog on top when one shows).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the started class follows the
        // manifest rather than a fixed name.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        // idleFor advances the main looper's clock by three seconds, running the posts that fall
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = latestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==\n" + texts(decor));
        if (top != null) {
            System.out.println("== dialog ==\n" + texts(top));
        }
        // Bitmap.createBitmap rejects a zero width or height, so each side is at least 1 pixel
        // when the window has no size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (top != null) {
            // Dims the screen with black at alpha 100 of 255, then centres the dialog by shifting
            // by half the size difference: a 1080-wide window and a 900-wide dialog give a
            // 90-pixel offset.
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File png = new File("target/launcher/screen.png");
        // mkdirs creates target/launcher on the first run; the stream then overwrites any earlier
        // screenshot.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
