/*
 * Loan calculator screen: a button press reads the sum, months and percent fields as raw text,
 * clears old errors and hands the strings to the presenter. The presenter answers through the
 * MainView callbacks, either with per-field errors that hide the result card or with three amounts
 * that show it. The presenter is bound in onStart and unbound in onStop, so its callbacks reach
 * this screen only while it is started. An info button opens TextActivity.
 */
package com.test.app.white;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.test.app.R;
import com.test.app.white.interfaces.MainPresenter;
import com.test.app.white.interfaces.MainView;

import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements MainView {

  private TextInputLayout sumEditText, percentEditText, monthsEditText;
  private MaterialCardView resultCard;
  private MainPresenter presenter;
  private MaterialTextView monthlyPaymentText, totalPaymentText, totalInterestText;
  private FloatingActionButton fab;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main3);
    // A fresh presenter is made on each onCreate, so nothing it holds survives the activity being
    // recreated.
    presenter = new MainPresenterImpl();
    sumEditText = findViewById(R.id.sum_edit_text);
    monthsEditText = findViewById(R.id.months_edit_text);
    percentEditText = findViewById(R.id.percent_edit_text);
    resultCard = findViewById(R.id.result_card);
    MaterialButton calculateButton = findViewById(R.id.calculate_button);
    calculateButton.setOnClickListener(view -> {
      // requireNonNull throws if a layout has no inner EditText; the text is passed on unparsed,
      // leaving validation to the presenter.
      String sum = Objects.requireNonNull(sumEditText.getEditText()).getText().toString();
      String months = Objects.requireNonNull(monthsEditText.getEditText()).getText().toString();
      String percent = Objects.requireNonNull(percentEditText.getEditText()).getText().toString();
      // Errors from the last press are cleared; the presenter sets those that still hold.
      sumEditText.setError(null);
      monthsEditText.setError(null);
      percentEditText.setError(null);
      presenter.calculate(sum, months, percent);
    });
    monthlyPaymentText = findViewById(R.id.monthly_payment_result);
    totalPaymentText = findViewById(R.id.total_payment_result);
    totalInterestText = findViewById(R.id.total_interest_result);
    fab = findViewById(R.id.info_button);
    // Built without newIntent, so no title extra is sent and TextActivity keeps its default title.
    fab.setOnClickListener(view -> startActivity(new Intent(this, TextActivity.class)));
  }

  @Override
  protected void onStart() {
    super.onStart();
    presenter.attach(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    presenter.detach();
  }

  @Override
  public void sumError(@ErrorType int error) {
    // Any value other than EMPTY, in practice ZERO, shows the zero message.
    if(error == ErrorType.EMPTY) sumEditText.setError(getString(R.string.sum_error_string));
    else sumEditText.setError(getString(R.string.sum_zero_error_string));
    // Hiding the card keeps figures from an earlier valid press from showing beside an error.
    resultCard.setVisibility(View.GONE);
  }

  @Override
  public void monthsError(@ErrorType int error) {
    if(error == ErrorType.EMPTY) monthsEditText.setError(getString(R.string.months_error_string));
    else monthsEditText.setError(getString(R.string.months_zero_error_string));
    resultCard.setVisibility(View.GONE);
  }

  @Override
  public void percentError(@ErrorType int error) {
    if(error == ErrorType.EMPTY) percentEditText.setError(getString(R.string.percent_error_string));
    else percentEditText.setError(getString(R.string.percent_zero_error_string));
    resultCard.setVisibility(View.GONE);
  }

  @Override
  public void showResult(double monthlyPayment, double totalPayment, double totalInterest) {
    resultCard.setVisibility(View.VISIBLE);
    sumEditText.setError(null);
    monthsEditText.setError(null);
    percentEditText.setError(null);
    // Two decimals in the device locale, e.g. 1234.5 shows as 1234.50, or as 1234,50 where a comma
    // is the decimal mark.
    monthlyPaymentText.setText(String.format(Locale.getDefault(), "%.2f", monthlyPayment));
    totalPaymentText.setText(String.format(Locale.getDefault(), "%.2f", totalPayment));
    totalInterestText.setText(String.format(Locale.getDefault(), "%.2f", totalInterest));
  }


}
