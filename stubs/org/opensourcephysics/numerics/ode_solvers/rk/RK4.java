// Small stand-in for the physics toolkit's RK4: the classical fourth order Runge-Kutta method, by commons-math.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

public class RK4 extends CommonsMathStep {
  @Override protected FirstOrderIntegrator integrator(double h, double absoluteTolerance, double relativeTolerance) {
    return new ClassicalRungeKuttaIntegrator(h);
  }
}
