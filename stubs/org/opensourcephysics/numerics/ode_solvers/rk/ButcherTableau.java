// Small stand-in for the physics toolkit's Runge-Kutta solvers: one step of a method given by its
// Butcher tableau. The independent variable is the state's last component, so no nodes are needed.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public abstract class ButcherTableau implements SolverEngine {
  private static final int MAXIMUM_SWEEPS = 100;
  private final double[][] a;
  private final double[] b, bEmbedded;
  private final int errorOrder;

  /**
   * Row i of a holds the stage's coefficients: i of them for an explicit method, all for an
   * implicit one, whose stages are then solved by iteration. The step advances with the weights b;
   * bEmbedded, of the method of order errorOrder, gives the error estimate, or is null for none.
   */
  protected ButcherTableau(double[][] a, double[] b, double[] bEmbedded, int errorOrder) {
    this.a = a;
    this.b = b;
    this.bEmbedded = bEmbedded;
    this.errorOrder = errorOrder;
  }

  @Override public int getErrorOrder() { return errorOrder; }

  @Override public double step(EjsS_ODE ode, double[] state, double h, double[] out, double absoluteTolerance, double relativeTolerance) {
    int n = state.length, stages = b.length;
    double[][] k = new double[stages][n];
    double[] stageState = new double[n], rate = new double[n];
    for (int sweep = 0, sweeps = a[0].length == 0 ? 1 : MAXIMUM_SWEEPS; sweep < sweeps; sweep++) {
      double change = 0;
      for (int i = 0; i < stages; i++) {
        for (int m = 0; m < n; m++) {
          double sum = 0;
          for (int j = 0; j < a[i].length; j++) sum += a[i][j] * k[j][m];
          stageState[m] = state[m] + h * sum;
        }
        ode.getRate(stageState, rate);
        for (int m = 0; m < n; m++) change = Math.max(change, Math.abs(rate[m] - k[i][m]));
        System.arraycopy(rate, 0, k[i], 0, n);
      }
      if (change <= 1.0e-12) break;
    }
    double error = 0;
    for (int m = 0; m < n; m++) {
      double sum = 0, difference = 0;
      for (int i = 0; i < stages; i++) {
        sum += b[i] * k[i][m];
        if (bEmbedded != null) difference += (b[i] - bEmbedded[i]) * k[i][m];
      }
      out[m] = state[m] + h * sum;
      error = Math.max(error, Math.abs(h * difference) / (absoluteTolerance + relativeTolerance * Math.abs(out[m])));
    }
    return error;
  }
}
