// Small stand-in for the runtime's LauncherApplet: the browser plug-in that hosted applets is not
// rebuilt, so this is a Swing panel that holds the applet's parameters and the captured window.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;

public class LauncherApplet extends JPanel {
  private final Map<String,String> parameters;

  public LauncherApplet(Map<String,String> parameters) {
    super(new BorderLayout());
    this.parameters = parameters;
  }

  public String getParameter(String name) { return parameters.get(name); }

  /**
   * Moves the content of the model's window into this panel; the window itself stays hidden.
   */
  public void captureWindow(Model model, String windowName) {
    add(((EjsControl) model._getView()).capture(windowName), BorderLayout.CENTER);
    revalidate();
  }
}
