// Small stand-in for the runtime's ControlWindow: the base of the view's windows.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final List<Window> held = new ArrayList<>();

  /**
   * While true, every window that asks to be shown waits; false shows them all.
   */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (Window window : held) window.setVisible(true);
    held.clear();
  }

  protected static void show(Window window, boolean visible) {
    held.remove(window);
    if (visible && keepHidden) held.add(window);
    else window.setVisible(visible);
  }
}
