/*
 * Keeps one static map whose five text entries are keyed by themselves; init fills it and
 * getStrings returns that same map, sorted by key because it is a TreeMap.
 */
package com.test.app.white;

import java.util.Map;
import java.util.TreeMap;

public class DataClass {

  private static Map<String, String> strings = new TreeMap<String, String>();

  private DataClass() {
  }

  public static void init() {
    strings.put("Mock information string 1", "Mock information string 1");
    strings.put("Mock information string 2", "Mock information string 2");
    strings.put("Mock information string 3", "Mock information string 3");
    strings.put("Mock information string 4", "Mock information string 4");
    strings.put("Mock information string 5", "Mock information string 5");
  }

  public static Map<String, String> getStrings() {
    return strings;
  }

}
