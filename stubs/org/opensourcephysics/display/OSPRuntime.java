// Small stand-in for the physics toolkit's OSPRuntime: look and feel and launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  private static final String DEFAULT_LOOK_AND_FEEL = UIManager.getLookAndFeel().getClass().getName();
  private static boolean launcherMode;

  /**
   * Sets the look and feel named CROSS_PLATFORM (or METAL), SYSTEM, NIMBUS or DEFAULT (the one at
   * start), or by its class name; an unknown name keeps the current one. decorate tells whether
   * the look and feel draws the frames' and dialogs' borders.
   */
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    switch (name.toUpperCase()) {
      case "CROSS_PLATFORM": case "METAL": name = UIManager.getCrossPlatformLookAndFeelClassName(); break;
      case "SYSTEM": name = UIManager.getSystemLookAndFeelClassName(); break;
      case "NIMBUS": name = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
      case "DEFAULT": name = DEFAULT_LOOK_AND_FEEL; break;
      default:
    }
    try { UIManager.setLookAndFeel(name); }
    catch (Exception exc) { System.err.println("Unknown look and feel: " + name); }
  }

  /**
   * In launcher mode, closing the main window ends the simulation but not the program.
   */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }
  public static boolean isLauncherMode() { return launcherMode; }
}
