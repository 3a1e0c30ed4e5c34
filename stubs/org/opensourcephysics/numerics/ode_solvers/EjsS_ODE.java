// Small stand-in for the physics toolkit's EjsS_ODE: an ODE of a model, with its solver.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
  /**
   * The state the solver integrates in place; its last component is the independent variable.
   */
  double[] getState();
  void getRate(double[] state, double[] rate);
  void initializeSolver();
  InterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverName);
}
