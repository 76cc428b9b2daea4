/*
 * Callbacks a presenter uses to flag each input field as empty or zero, or to show the three
 * computed amounts. ErrorType limits error arguments to EMPTY or ZERO; it is source-retained, so
 * the annotation is gone at runtime.
 */
package com.test.app.white.interfaces;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MainView {

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({
      ErrorType.EMPTY,
      ErrorType.ZERO})
  @interface ErrorType {
    int EMPTY = 0;
    int ZERO = 1;
  }

  void sumError(@ErrorType int error);
  void monthsError(@ErrorType int error);
  void percentError(@ErrorType int error);
  void showResult(double monthlyPayment, double totalPayment, double totalInterest);
}
