// Small stand-in for the physics toolkit's Euler: the Euler method, by commons-math.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;

public class Euler extends CommonsMathStep {
  @Override protected FirstOrderIntegrator integrator(double h, double absoluteTolerance, double relativeTolerance) {
    return new EulerIntegrator(h);
  }
}
