/*
 * Checks the three field strings, then computes a fixed monthly loan payment and reports it
 * through the attached MainView, which attach must set before calculate runs. Every field is
 * checked before returning, so each bad one gets its own error.
 */
package com.test.app.white;

import com.test.app.white.interfaces.MainPresenter;
import com.test.app.white.interfaces.MainView;

public class MainPresenterImpl implements MainPresenter {

  private MainView view;

  @Override
  public void attach(MainView view) {
    this.view = view;
  }

  @Override
  public void detach() {
    view = null;
  }

  @Override
  public void calculate(String sumString, String monthsString, String percentString) {
    boolean errorFlag = false;
    if (sumString.length() < 1 || zeroEquality(sumString)) {
      if (sumString.length() < 1) view.sumError(MainView.ErrorType.EMPTY);
      else view.sumError(MainView.ErrorType.ZERO);
      errorFlag = true;
    }
    if (monthsString.length() < 1 || zeroEquality(monthsString)) {
      if (monthsString.length() < 1) view.monthsError(MainView.ErrorType.EMPTY);
      else view.monthsError(MainView.ErrorType.ZERO);
      errorFlag = true;
    }
    if (percentString.length() < 1 || zeroEquality(percentString)) {
      if (percentString.length() < 1) view.percentError(MainView.ErrorType.EMPTY);
      else view.percentError(MainView.ErrorType.ZERO);
      errorFlag = true;
    }
    if (errorFlag)
      return;
    // Sum and months must be whole numbers in int range, since Integer.parseInt throws otherwise;
    // percent may have decimals.
    int sum = Integer.parseInt(sumString);
    double percent = Double.parseDouble(percentString);
    double months = Integer.parseInt(monthsString);
    // The annual percent spread over the twelve months of a year, e.g. 12 gives 0.01.
    double monthlyRate = percent / 100d / 12;
    // Annuity formula r + r/((1+r)^n - 1): for 1200 at 12% over 12 months, r is 0.01 and (1.01)^12
    // - 1 is about 0.1268, giving about 106.62 a month, 1279.42 in total and 79.42 interest.
    double monthlyPayment = sum * (monthlyRate + (monthlyRate / (Math.pow(1.0 + monthlyRate, months) - 1.0)));
    double totalPayment = monthlyPayment * months;
    double totalInterest = totalPayment - sum;
    view.showResult(monthlyPayment, totalPayment, totalInterest);
  }

  /**
   * Strings of '0' characters, with or without one '.' among them ("0.0", "."), count as zero;
   * "08" does not.
   */
  private boolean zeroEquality(String in) {
    // Without a dot, only one to seven zeros match; eight or more do not count as zero.
    return in.equals("0") ||
        in.equals("00") ||
        in.equals("000") ||
        in.equals("0000") ||
        in.equals("00000") ||
        in.equals("000000") ||
        in.equals("0000000") ||
        in.matches("0*\\.0*");
  }
}
