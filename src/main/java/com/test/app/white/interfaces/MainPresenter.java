/*
 * Contract for binding a view and calculating from raw field text.
 */
package com.test.app.white.interfaces;

public interface MainPresenter {

  void attach(MainView view);
  void detach();
  void calculate(String sum, String months, String percent);

}
