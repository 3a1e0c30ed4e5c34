// Small stand-in for the physics toolkit's Radau5: the implicit three stage Radau IIA method of
// order 5, its stage equations solved by iteration, at the internal step size.
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Radau5 extends ButcherTableau {
  private static final double S6 = Math.sqrt(6);
  private static final double[] B = {(16 - S6) / 36, (16 + S6) / 36, 1.0 / 9};

  public Radau5() {
    super(new double[][] {
        {(88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225},
        {(296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225},
        B},
        B, null, 0);
  }
}
