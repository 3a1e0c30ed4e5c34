// Small stand-in for the physics toolkit's EulerRichardson: the Euler-Richardson (midpoint) method, by commons-math.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;

public class EulerRichardson extends CommonsMathStep {
  @Override protected FirstOrderIntegrator integrator(double h, double absoluteTolerance, double relativeTolerance) {
    return new MidpointIntegrator(h);
  }
}
