/*
 * Runs the model's steps directly, as the simulation's timer does: one _stepModel then one
 * _updateModel per step. The tests choose the ODE solver by name or by class through
 * _setSolverClass and switch the model's pages off and on with _setPageEnabled. The step size
 * follows from the numbers: 20 steps reach t = 1, so h = 0.05.
 */
package renlavo.mem2_TwoMassPulleySystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

/**
 * The ODE solver chosen by name and the model's pages switched on and off, through the model's
 * public calls.
 */
class SolverTest {
  static final String SOLVERS = "org.opensourcephysics.numerics.ode_solvers.";
  mem2_TwoMassPulleySystem model;

  @BeforeEach void startProgram() { model = PulleyTest.start(); }
  @AfterEach void closeProgram() throws Exception { PulleyTest.close(model); }

  /** m1 = 2, m2 = 1, mu = 0.2 give a = 2; the steps run as the simulation runs them. */
  void run(int steps) {
    // _updateModel runs once before any step, so that a is computed from these values before the
    // motion starts.
    model.m1 = 2;
    model.m2 = 1;
    model.mu = 0.2;
    model._updateModel();
    for (int i = 0; i < steps; i++) {
      model._stepModel();
      model._updateModel();
    }
  }

  @Test void solverChosenByNameOrClassMakesTheSteps() {
    assertEquals(SOLVERS + "rk.RK4", model._setSolverClass("DiffEqns", "Runge-Kutta"));
    run(20);
    // Because x = t² is quadratic, RK4 is exact here: x = 1 at t = 1.
    assertEquals(1.0, model.t, 1e-12);
    assertEquals(1.0, model.x, 1e-12);
    assertSame(model._getODE("DiffEqns").getEventSolver(), model._getEventSolver("DiffEqns"));
    assertEquals(model.t, model._getEventSolver("DiffEqns").getIndependentVariableValue());

    model._reset();
    assertEquals(SOLVERS + "rk.Euler", model._setSolverClass("DiffEqns", "euler"));
    run(20);
    // Euler lags by a t h / 2. At t = 1 this gives 1 - 2·1·0.05/2 = 0.95.
    assertEquals(1.0 - 2 * 1.0 * 0.05 / 2, model.x, 1e-12); // Euler lags by a t h / 2

    model._reset();
    model._setSolverClass("DiffEqns", RK4.class);
    run(20);
    assertEquals(1.0, model.x, 1e-12);
  }

  @Test void mistakesInTheSolverCallsLeaveTheSolverAsItWas() {
    model._setSolverClass("DiffEqns", "Euler");
    // A name that matches no solver, a null name and an unknown ODE name each return null. Passing
    // a class for an unknown ODE also changes nothing.
    assertNull(model._setSolverClass("DiffEqns", "no such solver"));
    assertNull(model._setSolverClass("DiffEqns", (String) null));
    assertNull(model._setSolverClass("NoSuchODE", "RK4"));
    model._setSolverClass("NoSuchODE", RK4.class);
    assertNull(model._getEventSolver("NoSuchODE"));
    run(20);
    assertEquals(0.95, model.x, 1e-12); // still Euler
  }

  @Test void pagesSwitchTheMotionAndTheAnswersOffAndOn() {
    model._setPageEnabled("DiffEqns", false);
    run(10);
    // With the DiffEqns page off, no step moves t.
    assertEquals(0, model.t);
    model._setPageEnabled("DiffEqns", true);
    run(10);
    // Ten steps of 0.05 give t = 0.5.
    assertEquals(0.5, model.t, 1e-12);

    // An unknown page name is expected to be ignored without an error.
    model._setPageEnabled("FixRel Page", false);
    model._setPageEnabled("No such page", false);
    model.m2 = 4;
    model._updateModel();
    // With the FixRel page off, a keeps its old value 2 even though m2 changed. Once the page is
    // back on, a = (4 - 0.2·2)·10 / (2 + 4) = 6.
    assertEquals(2.0, model.a, 1e-12);
    model._setPageEnabled("FixRel Page", true);
    model._updateModel();
    assertEquals((4 - 0.4) * 10 / 6, model.a, 1e-12);
  }
}
