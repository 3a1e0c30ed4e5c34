/*
 * Drives the program's window on the Swing thread as a user would: sliders, the play/pause and
 * reset buttons, the answers check box, the time field and closing the window. Each test starts a
 * fresh model as main does and closes it afterwards, so tests share no window. Physical checks use
 * g = 10. For example, blue 2 kg, red 1 kg and mu 0.2 give a = (1 - 0.2·2)·10 / 3 = 2 and T =
 * 1·(10 - 2) = 8, so the blue block's distance is x = a t²/2 = t².
 */
package renlavo.mem2_TwoMassPulleySystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

/**
 * The jobs of the program's window, driven on the Swing thread as a user would.
 */
class PulleyTest {
  /**
   * Set anew for each test by startProgram; view is the model's own _view.
   */
  mem2_TwoMassPulleySystem model;
  mem2_TwoMassPulleySystemView view;

  /**
   * invokeAndWait blocks until the action has run on the event thread, so the assertions after it
   * see its effects. An assertion failing inside reaches the test wrapped in an
   * InvocationTargetException.
   */
  static void onSwing(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /**
   * Starts the program as its main does, after the given start options were read.
   */
  static mem2_TwoMassPulleySystem start(String... args) {
    // The start options must be read before the model is built, in the order main uses.
    mem2_TwoMassPulleySystem._common_initialization(args);
    return new mem2_TwoMassPulleySystem(args);
  }

  /**
   * Pausing first stops further timer steps before the frame is disposed; both run on the Swing
   * thread.
   */
  static void close(mem2_TwoMassPulleySystem model) throws Exception {
    onSwing(() -> {
      model._simulation.pause();
      ((JFrame) model._view.drawingFrame).dispose();
    });
  }

  @BeforeEach void startProgram() {
    model = start();
    view = model._view;
  }

  @AfterEach void closeProgram() throws Exception { close(model); }

  /** Blue 2 kg, red 1 kg, mu 0.2: a = 2 and T = 8. */
  void setSliders(double blue, double red, double mu) throws Exception {
    onSwing(() -> {
      view.m_blue_slider.setDoubleValue(blue);
      view.m_red_slider.setDoubleValue(red);
      view.mu_slider.setDoubleValue(mu);
    });
  }

  /**
   * The icon's description carries its image path, so the button's play or pause state can be read
   * from it.
   */
  static String image(JButton button) { return ((ImageIcon) button.getIcon()).getDescription(); }

  @Test void startShowsOneWindowWithTheDrawingAndTheControls() throws Exception {
    JFrame frame = (JFrame) view.drawingFrame;
    // The drawing panel is painted into this image at 600x440 pixels, so that colours can be read
    // at known world points.
    BufferedImage drawing = new BufferedImage(600, 440, BufferedImage.TYPE_INT_RGB);
    onSwing(() -> {
      // Only the program's own frame may be visible, which also rules out a second window opened
      // at start.
      assertEquals(1, Arrays.stream(Frame.getFrames()).filter(Frame::isVisible).count());
      assertEquals("Modified Atwood", frame.getTitle());
      assertEquals(new Dimension(600, 500), frame.getSize());
      BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
      assertSame(view.drawingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
      assertSame(view.buttonsPanel, layout.getLayoutComponent(BorderLayout.SOUTH));
      assertSame(view.settingsPanel, layout.getLayoutComponent(BorderLayout.NORTH));
      assertSame(view.Play_Reset, view.playPauseButton.getParent());
      assertSame(view.Time_Height, view.TimeValue.getParent());
      assertSame(view.settingsPanel, view.ViewAnsBox.getParent());
      // The panel gets a fixed size before painting; otherwise its size would follow the frame's
      // layout.
      view.drawingPanel.setSize(600, 440);
      view.drawingPanel.paint(drawing.getGraphics());
    });
    // World [-1,11]x[-10,1] on 600x440 pixels, one scale of 40 pixels a unit
    assertEquals(Color.LIGHT_GRAY.getRGB(), drawing.getRGB(60 + 40 * 5, 40 * 6));    // table at (4,-5)
    // Height sets the scale, 440 / 11 = 40 pixels a unit. The 12 units of width then use 480 of
    // the 600 pixels, and the pixels to the left give the offset 60. So X maps to 60 + 40(X + 1)
    // and Y to 40(1 - Y); for example, the table point (4,-5) lands on pixel (260,240).
    assertEquals(Color.BLUE.getRGB(), drawing.getRGB(60 + 20, 40 - 20));             // block at (-0.5,0.5)
    assertEquals(Color.RED.getRGB(), drawing.getRGB(60 + 40 * 10 + 20, 40 + 20));    // hanging block at (9.5,-0.5)
    assertEquals(Color.WHITE.getRGB(), drawing.getRGB(60 + 40 * 5, 8));              // nothing at (4,0.8)
  }

  @Test void slidersSnapShowTheirValueAndSetTheAnswers() throws Exception {
    // The sliders snap: 2.3 becomes 2, 0.9 becomes 1 and 0.23 becomes 0.2. The snapped values are
    // what the model and the slider titles are expected to hold.
    setSliders(2.3, 0.9, 0.23);
    assertEquals(2, model.m1, 1e-12);
    assertEquals(1, model.m2, 1e-12);
    assertEquals(0.2, model.mu, 1e-12);
    assertEquals("Blue Mass = 2 kg", ((TitledBorder) view.m_blue_slider.getBorder()).getTitle());
    assertEquals("mu = 0.2", ((TitledBorder) view.mu_slider.getBorder()).getTitle());
    assertEquals(2.0, model.a, 1e-12);
    assertEquals(8.0, model.tension, 1e-12);
    // Here m2 - mu·m1 = 1 - 0.5·2 = 0, so a is 0 and the tension equals m2·g = 10.
    setSliders(2, 1, 0.5); // friction holds the blocks: m2 - mu*m1 = 0
    assertEquals(0, model.a);
    assertEquals(10, model.tension, 1e-12);
  }

  @Test void playRunsInRealTimeUntilPausedOrAtTheTableEnd() throws Exception {
    setSliders(2, 1, 0.2);
    onSwing(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    // The run follows wall-clock time, so one second of sleep is expected to give t near 1. The
    // bounds 0.5 to 1.2 leave room for timer and thread delays.
    Thread.sleep(1000);
    onSwing(() -> {
      assertTrue(image(view.playPauseButton).endsWith("pause.gif"));
      view.playPauseButton.doClick();
    });
    assertFalse(model._simulation.isPlaying());
    double t = model.t;
    assertTrue(t > 0.5 && t < 1.2, "t = " + t + " after one second");
    // With a = 2, x = a t²/2 = t²; the pulley angle is expected to be -4x.
    assertEquals(t * t, model.x, 1e-9);
    assertEquals(-4 * model.x, model.pulleyAngle, 1e-9);
    onSwing(() -> {
      assertTrue(image(view.playPauseButton).endsWith("play.gif"));
      // The time field shows t with two decimals, and the position field shows y = -x.
      assertEquals(String.format("t = %.2f s", t), view.TimeValue.getText());
      assertEquals(String.format("y = %.2f m", -model.x), view.PositionValue.getText());
      view.playPauseButton.doClick();
    });
    // The third click resumes the run. The loop polls every 100 ms for up to 6 s for the model to
    // stop by itself at the table end. With x = t², x near 8.6 is reached at about t = 2.9 s.
    for (int wait = 0; wait < 60 && model._simulation.isPlaying(); wait++) Thread.sleep(100);
    assertFalse(model._simulation.isPlaying());
    assertTrue(model.x > 8.5 && model.x < 8.8, "x = " + model.x);
  }

  @Test void resetPutsTheBlocksBackAndKeepsTheSettings() throws Exception {
    setSliders(2, 1, 0.2);
    onSwing(() -> view.playPauseButton.doClick());
    // A few timer steps move the blocks, so the reset has a motion to undo.
    Thread.sleep(300);
    onSwing(() -> view.resetButton.doClick());
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.t);
    assertEquals(0, model.x);
    assertEquals(0, model.v);
    assertEquals(2, model.m1, 1e-12);
    assertEquals(0.2, model.mu, 1e-12);
    assertEquals(2, view.m_blue_slider.getDoubleValue(), 1e-12);
  }

  /**
   * With the sliders at 2, 1 and 0.2 the tension is 8, shown as "T = 8.0 N".
   */
  @Test void viewAnswersShowsAndHidesTensionAndAcceleration() throws Exception {
    setSliders(2, 1, 0.2);
    onSwing(() -> {
      assertFalse(view.Tension_value.isVisible());
      view.ViewAnsBox.doClick();
      assertTrue(model.ViewAns);
      assertTrue(view.Tension_value.isVisible() && view.accel_value.isVisible());
      assertEquals("T = 8.0 N", view.Tension_value.getText());
      view.ViewAnsBox.doClick();
      assertFalse(view.Tension_value.isVisible() || view.accel_value.isVisible());
    });
  }

  @Test void timeFieldTakesATypedNumberAndKeepsItsValueOnOtherText() throws Exception {
    onSwing(() -> {
      view.TimeValue.setText("3");
      view.TimeValue.postActionEvent();
      assertEquals(3, model.t);
      // Text that is not a number leaves t at 3, and the field shows the formatted current value
      // again.
      view.TimeValue.setText("three");
      view.TimeValue.postActionEvent();
      assertEquals(3, model.t);
      assertEquals("t = 3.00 s", view.TimeValue.getText());
    });
  }

  @Test void closingTheWindowEndsTheSimulation() throws Exception {
    JFrame frame = (JFrame) view.drawingFrame;
    OSPRuntime.setLauncherMode(true); // else closing also ends the test's JVM
    try {
      onSwing(() -> {
        view.playPauseButton.doClick();
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        // Calling _play after the window closed is expected not to start the simulation again.
        model._play();
      });
      assertFalse(model._simulation.isPlaying());
      assertFalse(frame.isDisplayable());
    }
    finally { OSPRuntime.setLauncherMode(false); }
  }
}
