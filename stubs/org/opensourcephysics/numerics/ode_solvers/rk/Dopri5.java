// Small stand-in for the physics toolkit's Dopri5: the Dormand-Prince 5(4) method, by commons-math, its step size
// controlled by the tolerances within each step.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;

public class Dopri5 extends CommonsMathStep {
  @Override protected FirstOrderIntegrator integrator(double h, double absoluteTolerance, double relativeTolerance) {
    return new DormandPrince54Integrator(1.0e-10 * h, h, absoluteTolerance, relativeTolerance);
  }
}
