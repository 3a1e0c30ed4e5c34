// Small stand-in for the runtime's ControlCheckBox: a check box that sets its boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() { box.addItemListener(event -> changed(box.isSelected())); }

  @Override public Object getObject() { return box; }

  @Override protected void set(String property, Object value) {
    switch (property) {
      case "variable": case "selected": box.setSelected(bool(value)); break;
      case "text": box.setText(value.toString()); break;
      default: super.set(property, value);
    }
  }
}
