/*
 * Checks how TextActivity is reached: through MainActivity's info button and through the newIntent
 * factory. For each route it checks the shown text or title.
 */
package com.test.app.white;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.test.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

  @Test
  public void infoButtonOpensTheFiveInformationStrings() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.info_button).performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(TextActivity.class.getName(), next.getComponent().getClassName());
    TextActivity text = Robolectric.buildActivity(TextActivity.class, next).setup().get();
    // The five strings are joined by newlines, with no newline at the end.
    assertEquals("Mock information string 1\nMock information string 2\nMock information string 3\n"
            + "Mock information string 4\nMock information string 5",
        ((TextView) text.findViewById(R.id.details_text)).getText().toString());
    // With the info-button intent, the title is the app name.
    assertEquals(text.getString(R.string.app_name), text.getTitle().toString());
  }

  @Test
  public void newIntentTitleIsShown() {
    Intent intent = TextActivity.newIntent(RuntimeEnvironment.getApplication(), "some title");
    TextActivity text = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    assertEquals("some title", text.getTitle().toString());
  }
}
