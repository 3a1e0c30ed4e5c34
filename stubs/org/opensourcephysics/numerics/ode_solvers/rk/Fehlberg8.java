// Small stand-in for the physics toolkit's Fehlberg8: the Runge-Kutta-Fehlberg 7(8) method,
// advancing with the eighth order weights.
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg8 extends ButcherTableau {
  public Fehlberg8() { super(Fehlberg78.A, Fehlberg78.B8, Fehlberg78.B7, 7); }
}
