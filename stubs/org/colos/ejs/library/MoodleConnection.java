// Small stand-in for the runtime's MoodleConnection: the Moodle server is not rebuilt, so this
// only keeps the applet and the simulation that would talk to it.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
