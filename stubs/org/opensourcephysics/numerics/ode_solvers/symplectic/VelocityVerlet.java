// Small stand-in for the physics toolkit's VelocityVerlet: the velocity Verlet method over a state
// of (position, velocity) pairs followed by the independent variable, at the internal step size.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet implements SolverEngine {
  /**
   * Where the accelerations may depend on the velocities, they are taken at the end of the step
   * with the velocities predicted by Euler.
   */
  @Override public double step(EjsS_ODE ode, double[] state, double h, double[] out, double absoluteTolerance, double relativeTolerance) {
    int n = state.length;
    boolean velocityFree = ode instanceof VelocityVerletSavvy && ((VelocityVerletSavvy) ode).isAccelerationIndependentOfVelocity();
    double[] rate = new double[n], rateAfter = new double[n];
    ode.getRate(state, rate);
    for (int i = 0; i + 1 < n; i += 2) {
      out[i] = state[i] + h * state[i + 1] + h * h / 2 * rate[i + 1];
      out[i + 1] = velocityFree ? state[i + 1] : state[i + 1] + h * rate[i + 1];
    }
    out[n - 1] = state[n - 1] + h * rate[n - 1];
    ode.getRate(out, rateAfter);
    for (int i = 1; i < n - 1; i += 2) out[i] = state[i] + h / 2 * (rate[i] + rateAfter[i]);
    return 0;
  }
}
