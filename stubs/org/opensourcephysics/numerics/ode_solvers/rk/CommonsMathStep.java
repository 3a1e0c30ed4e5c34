// Small stand-in for the physics toolkit's solvers whose method commons-math implements: each step
// is handed on to a commons-math integrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import java.util.Arrays;

import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.MathIllegalStateException;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public abstract class CommonsMathStep implements SolverEngine {
  /**
   * The integrator that covers one step h.
   */
  protected abstract FirstOrderIntegrator integrator(double h, double absoluteTolerance, double relativeTolerance);

  /**
   * The integrator's own step control, if any, stays within the step; a step it cannot make
   * leaves a state that is not finite.
   */
  @Override public double step(EjsS_ODE ode, double[] state, double h, double[] out, double absoluteTolerance, double relativeTolerance) {
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      @Override public int getDimension() { return state.length; }
      @Override public void computeDerivatives(double t, double[] y, double[] rate) { ode.getRate(y, rate); }
    };
    double t = state[state.length - 1];
    try { integrator(h, absoluteTolerance, relativeTolerance).integrate(equations, t, state, t + h, out); }
    catch (MathIllegalArgumentException | MathIllegalStateException exc) { Arrays.fill(out, Double.NaN); }
    return 0;
  }
}
