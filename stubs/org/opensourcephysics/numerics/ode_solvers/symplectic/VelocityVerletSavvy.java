// Small stand-in for the physics toolkit's VelocityVerletSavvy: an ODE that tells velocity Verlet
// whether its accelerations depend on the velocities.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
  boolean isAccelerationIndependentOfVelocity();
}
