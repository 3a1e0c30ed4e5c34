// Small stand-in for the runtime's ControlTwoStateButton: while its variable is true it shows
// imageOn and runs actionOn, else imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private Icon imageOn, imageOff;

  @Override protected void clicked() { act(on ? "actionOn" : "actionOff"); }

  @Override protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "imageOn": imageOn = icon(value.toString()); break;
      case "imageOff": imageOff = icon(value.toString()); break;
      default: super.set(property, value); return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
