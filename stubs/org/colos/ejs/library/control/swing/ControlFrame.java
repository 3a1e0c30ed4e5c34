// Small stand-in for the runtime's ControlFrame: a view window.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) { if (exit) end(); }
    });
  }

  @Override public Object getObject() { return frame; }

  /**
   * Ends the simulation through the model and, out of launcher mode, the program.
   */
  private void end() {
    control.getSimulation().getModel()._freeMemory();
    if (!OSPRuntime.isLauncherMode()) System.exit(0);
  }

  @Override protected void set(String property, Object value) {
    String text = value.toString();
    switch (property) {
      case "title": frame.setTitle(text); break;
      case "size": frame.setSize(dimension(text)); break;
      case "location":
        Point origin = EjsControl.screenOrigin();
        Dimension at = dimension(text);
        frame.setLocation(origin.x + at.width, origin.y + at.height);
        break;
      case "layout": frame.getContentPane().setLayout(ControlPanel.layout(text)); break;
      case "visible": show(frame, bool(value) && !control.isReplaced(name)); break;
      case "background": frame.getContentPane().setBackground(color(text)); break;
      case "exit": exit = bool(value); break;
      default: super.set(property, value);
    }
  }
}
