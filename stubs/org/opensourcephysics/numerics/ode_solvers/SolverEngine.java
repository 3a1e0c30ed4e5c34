// Small stand-in for the physics toolkit's SolverEngine: one step of a numerical method.
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
  /**
   * Writes into out the state one step h on from state, by the rates of ode, and returns the
   * error of that step over the tolerances: at most 1 passes.
   */
  double step(EjsS_ODE ode, double[] state, double h, double[] out, double absoluteTolerance, double relativeTolerance);

  /**
   * The order of the error estimate, or 0 for a method that keeps its step size.
   */
  default int getErrorOrder() { return 0; }
}
