/*
 * Checks the two ways of showing the simulation without a frame of its own. getModelPane returns a
 * component that a caller puts in its own window. The constructor given a LauncherApplet puts the
 * view into that applet and reads the applet's parameters. holds searches a container's component
 * tree for a type, and noFrameShows checks that no AWT frame is visible.
 */
package renlavo.mem2_TwoMassPulleySystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The simulation embedded in a caller's window, and run in an applet with its parameters.
 */
class EmbeddingTest {
  /**
   * Depth-first over every nested Container; returns true at the first child of that type at any
   * depth, and false for an empty container.
   */
  static boolean holds(Container container, Class<?> type) {
    for (Component child : container.getComponents())
      if (type.isInstance(child) || child instanceof Container && holds((Container) child, type)) return true;
    return false;
  }

  /**
   * Frame.getFrames lists frames of the whole JVM, so a frame left visible by another test also
   * makes this false; no frames at all gives true.
   */
  static boolean noFrameShows() { return Arrays.stream(Frame.getFrames()).noneMatch(Frame::isVisible); }

  @Test void modelPaneHoldsTheWholeViewAndNoFrameShows() {
    JComponent pane = mem2_TwoMassPulleySystem.getModelPane(new String[0], new JFrame());
    assertTrue(holds(pane, DrawingPanel2D.class));
    assertTrue(holds(pane, JButton.class));
    assertTrue(noFrameShows());
  }

  @Test void appletGetsTheWindowTheLocaleAndAMoodleConnectionOnlyWithAllSixParameters() throws Exception {
    Map<String,String> parameters = new HashMap<>(Map.of("locale", "es",
        "moodle_upload_file", "upload.php", "ejsapp_id", "1", "user_id", "2",
        "context_id", "3", "language", "es", "username", "student"));
    // The moodle field is protected in Simulation, so reflection reads whether the model made a
    // connection.
    Field moodle = Simulation.class.getDeclaredField("moodle");
    moodle.setAccessible(true);

    LauncherApplet applet = new LauncherApplet(parameters);
    mem2_TwoMassPulleySystem model = new mem2_TwoMassPulleySystem(null, null, null, applet, null, true);
    assertTrue(holds(applet, DrawingPanel2D.class));
    assertTrue(noFrameShows());
    // The applet's locale parameter "es" is expected to become the simulation's locale item.
    assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertNotNull(moodle.get(model._simulation));

    // Without username only five of the six Moodle parameters remain, and the model is expected to
    // make no connection.
    parameters.remove("username");
    model = new mem2_TwoMassPulleySystem(null, null, null, new LauncherApplet(parameters), null, true);
    assertNull(moodle.get(model._simulation));
  }
}
