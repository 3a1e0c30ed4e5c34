// Small stand-in for the runtime's ControlPanel: a panel of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override public Object getObject() { return panel; }

  @Override protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(value.toString()));
    else super.set(property, value);
  }

  /**
   * "border", "GRID:rows,columns,hgap,vgap" or "FLOW:align,hgap,vgap".
   */
  static LayoutManager layout(String text) {
    String[] part = text.split("[:,]");
    switch (part[0].trim().toUpperCase()) {
      case "GRID": return new GridLayout(integer(part[1]), integer(part[2]), integer(part[3]), integer(part[4]));
      case "FLOW": return new FlowLayout(constant(FlowLayout.class, part[1]), integer(part[2]), integer(part[3]));
      // Other text, HBOX and VBOX included, gives a BorderLayout in this stub, while the runtime
      // builds box layouts for those two.
      default: return new BorderLayout();
    }
  }

  private static int integer(String text) { return Integer.parseInt(text.trim()); }
}
