// Small stand-in for the runtime's ControlParsedNumberField: a field that shows a number through
// its format and, on Enter, reads the number typed into it.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  public ControlParsedNumberField() { field.addActionListener(event -> enter()); }

  @Override public Object getObject() { return field; }

  /**
   * A plain number, or one written in the field's format, becomes the value; other text is
   * dropped and the old value shown again.
   */
  private void enter() {
    String text = field.getText().trim();
    ParsePosition end = new ParsePosition(0);
    Number typed = format.parse(text, end);
    try { changed(typed != null && end.getIndex() == text.length() ? typed.doubleValue() : Double.parseDouble(text)); }
    catch (NumberFormatException exc) { }
    show();
  }

  /**
   * Adding 0.0 shows -0.0 as 0.
   */
  private void show() { field.setText(format.format(value + 0.0)); }

  /**
   * The format of a pattern such as "y = 0.00 m", that keeps its text before the sign: "y = -1.00 m".
   */
  private static DecimalFormat format(String pattern) {
    int digits = 0;
    while (digits < pattern.length() && "#0.".indexOf(pattern.charAt(digits)) < 0) digits++;
    if (pattern.contains(";")) return new DecimalFormat(pattern);
    return new DecimalFormat(pattern + ";" + pattern.substring(0, digits) + "-" + pattern.substring(digits));
  }

  @Override protected void set(String property, Object value) {
    switch (property) {
      case "variable": this.value = number(value); break;
      case "format": format = format(value.toString()); break;
      case "columns": field.setColumns((int) number(value)); break;
      default: super.set(property, value); return;
    }
    show();
  }
}
