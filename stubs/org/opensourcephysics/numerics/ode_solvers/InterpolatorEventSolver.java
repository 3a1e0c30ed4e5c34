// Small stand-in for the physics toolkit's InterpolatorEventSolver: advances an ODE's own state
// in steps of a fixed size, each made of internal steps of its engine.
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, TOO_MANY_INTERNAL_STEPS, NON_FINITE_STATE }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double[] state, next;
  private double stepSize = 0.1, internalStepSize = 0.1, internalStep = 0.1;
  private double absoluteTolerance = 1.0e-6, relativeTolerance = 1.0e-6;
  private int maximumInternalSteps = 10000;
  private ERROR error = ERROR.NO_ERROR;
  private String errorMessage = "";
  private boolean enableExceptions = true;
  // Settings this solver keeps but does not use: it has no interpolation and no events
  private boolean bestInterpolation, estimateFirstStep;

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
    reinitialize();
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    setInternalStepSize(stepSize);
    reinitialize();
  }
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double size) { internalStepSize = internalStep = size; }
  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }
  public void setBestInterpolation(boolean best) { bestInterpolation = best; }
  public void setEstimateFirstStep(boolean estimate) { estimateFirstStep = estimate; }
  public void removeAllEvents() { }

  /**
   * Takes the ODE's state as it is now and starts the internal steps anew.
   */
  public void reinitialize() {
    state = ode.getState();
    next = new double[state.length];
    internalStep = internalStepSize;
    error = ERROR.NO_ERROR;
    if (!finite(state)) fail(ERROR.NON_FINITE_STATE, "The state is not finite", 0);
  }
  public void userReinitialize() { reinitialize(); }

  /**
   * Advances exactly one step size and returns it, or what was done before a failure.
   */
  public double step() { return advance(stepSize); }
  /**
   * Advances one internal step.
   */
  public double maxStep() { return advance(internalStep); }

  private double advance(double length) {
    error = ERROR.NO_ERROR;
    double done = 0;
    for (int steps = 1; done < length; steps++) {
      if (steps > maximumInternalSteps) return fail(ERROR.TOO_MANY_INTERNAL_STEPS, "More than " + maximumInternalSteps + " internal steps needed", done);
      double h = Math.min(internalStep, length - done);
      double stepError = engine.step(ode, state, h, next, absoluteTolerance, relativeTolerance);
      if (!finite(next)) return fail(ERROR.NON_FINITE_STATE, "The state is no longer finite at " + getIndependentVariableValue(), done);
      int order = engine.getErrorOrder();
      if (order > 0) internalStep = h * Math.min(5, Math.max(0.2, 0.9 * Math.pow(stepError, -1.0 / (order + 1))));
      if (stepError > 1) continue;
      System.arraycopy(next, 0, state, 0, state.length);
      done = h == length - done ? length : done + h;
    }
    return done;
  }

  private double fail(ERROR code, String message, double done) {
    error = code;
    errorMessage = message;
    if (enableExceptions) throw new IllegalStateException(message);
    return done;
  }

  private static boolean finite(double[] values) {
    for (double value : values) if (!Double.isFinite(value)) return false;
    return true;
  }

  public double getIndependentVariableValue() { return state[state.length - 1]; }
  public double getInternalStepSize() { return internalStep; }
  public ERROR getErrorCode() { return error; }
  public String getErrorMessage() { return errorMessage; }
}
