package com.dalvotor.gaga;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs {@link RunApp} through JUnitCore, for the run-app execution of exec-maven-plugin (README,
 * "Start the app").
 */
public final class AppMain {
  private AppMain() {}

  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(RunApp.class);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
