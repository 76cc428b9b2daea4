/*
 * Boots MainActivity under Robolectric, optionally fills the sum, months and percent fields from
 * the loan system property and clicks Calculate, then renders the decor view into a PNG. The steps
 * must run in this order: text is set before the click, and the main looper is idled before
 * drawing so posted work has already run.
 */
package com.test.app.white;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.test.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric standing in for the device: -Dloan=SUM,MONTHS,PERCENT
 * types the three values and presses Calculate; the window is drawn into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

  @Test
  public void start() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    String loan = System.getProperty("loan");
    if (loan != null) {
      // The two appended commas and the -1 limit always give at least three entries and keep empty
      // ones, so "1000" becomes ["1000", "", ""] and leaves the other fields blank; values after
      // the third are ignored.
      String[] values = (loan + ",,").split(",", -1);
      int[] fields = {R.id.sum_edit_text, R.id.months_edit_text, R.id.percent_edit_text};
      for (int i = 0; i < fields.length; i++) {
        ((TextInputLayout) activity.findViewById(fields[i])).getEditText().setText(values[i]);
      }
      activity.findViewById(R.id.calculate_button).performClick();
    }
    // Runs queued main-thread tasks and advances the clock one second, so results from the click
    // show in the drawing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    View window = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, and the target directory must
    // already exist.
    File file = new File("target/screen.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println(file.getAbsolutePath());
  }
}
