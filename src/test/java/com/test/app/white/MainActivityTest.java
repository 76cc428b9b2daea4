/*
 * Drives MainActivity's loan form through real views: calculate types the three values and clicks
 * the button, and the assertions then read the result texts, the card's visibility and each
 * field's error. Each test gets a new activity from the setup method.
 */
package com.test.app.white;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.test.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private MainActivity activity;

  @Before
  public void start() {
    // Fixes the default locale before the activity starts, so locale-dependent number formatting
    // gives the dot decimal separator the expected strings use.
    Locale.setDefault(Locale.US);
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private TextInputLayout field(int id) {
    return activity.findViewById(id);
  }

  private void calculate(String sum, String months, String percent) {
    field(R.id.sum_edit_text).getEditText().setText(sum);
    field(R.id.months_edit_text).getEditText().setText(months);
    field(R.id.percent_edit_text).getEditText().setText(percent);
    activity.findViewById(R.id.calculate_button).performClick();
  }

  private String text(int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void showsMonthlyTotalAndInterest() {
    calculate("1000", "24", "12");
    assertEquals(View.VISIBLE, activity.findViewById(R.id.result_card).getVisibility());
    // These values match the standard annuity formula at 1% a month: 1000·0.01/(1−1.01^−24) ≈
    // 47.0735. The total 47.0735×24 = 1129.76 is taken from the unrounded payment, because
    // 47.07×24 would give 1129.68.
    assertEquals("47.07", text(R.id.monthly_payment_result));
    assertEquals("1129.76", text(R.id.total_payment_result));
    assertEquals("129.76", text(R.id.total_interest_result));
  }

  @Test
  public void flagsEveryEmptyOrZeroFieldAndHidesTheCard() {
    // A valid run first makes the card visible, so the next assertion checks that it gets hidden
    // again, not just its starting state.
    calculate("1000", "24", "12");
    // "000" counts as zero months rather than empty, so it gets the zero-specific message.
    calculate("", "000", "0");
    assertEquals(View.GONE, activity.findViewById(R.id.result_card).getVisibility());
    assertEquals(activity.getString(R.string.sum_error_string), field(R.id.sum_edit_text).getError());
    assertEquals(activity.getString(R.string.months_zero_error_string),
        field(R.id.months_edit_text).getError());
    assertEquals(activity.getString(R.string.percent_zero_error_string),
        field(R.id.percent_edit_text).getError());
    // Errors on fields that are now valid must be cleared, and "0.0" still counts as a zero rate.
    calculate("1000", "24", "0.0");
    assertEquals(View.GONE, activity.findViewById(R.id.result_card).getVisibility());
    assertEquals(null, field(R.id.sum_edit_text).getError());
    assertEquals(null, field(R.id.months_edit_text).getError());
    assertEquals(activity.getString(R.string.percent_zero_error_string),
        field(R.id.percent_edit_text).getError());
    // A lone dot must not show a result, but the test checks no error message here.
    calculate("1000", "24", ".");
    assertEquals(View.GONE, activity.findViewById(R.id.result_card).getVisibility());
  }
}
