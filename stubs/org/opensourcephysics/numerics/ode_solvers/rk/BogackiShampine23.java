// Small stand-in for the physics toolkit's BogackiShampine23: the embedded Bogacki-Shampine 2(3)
// Runge-Kutta method, advancing with the third order weights.
package org.opensourcephysics.numerics.ode_solvers.rk;

public class BogackiShampine23 extends ButcherTableau {
  public BogackiShampine23() {
    super(new double[][] {{}, {1.0 / 2}, {0, 3.0 / 4}, {2.0 / 9, 1.0 / 3, 4.0 / 9}},
        new double[] {2.0 / 9, 1.0 / 3, 4.0 / 9, 0},
        new double[] {7.0 / 24, 1.0 / 4, 1.0 / 3, 1.0 / 8},
        2);
  }
}
