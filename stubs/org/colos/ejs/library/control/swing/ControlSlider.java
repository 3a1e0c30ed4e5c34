// Small stand-in for the runtime's ControlSlider: a slider for a number variable, its value shown
// in its title through the format.
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private DecimalFormat format;
  private double value;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (slider.getDoubleValue() != value) changed(slider.getDoubleValue());
    });
  }

  @Override public Object getObject() { return slider; }

  @Override protected void set(String property, Object value) {
    switch (property) {
      case "variable": this.value = number(value); break;
      case "minimum": slider.setDoubleMinimum(number(value)); break;
      case "maximum": slider.setDoubleMaximum(number(value)); break;
      case "ticks": slider.setTicks((int) number(value)); break;
      case "closest": slider.setClosest(bool(value)); break;
      case "orientation": slider.setOrientation(constant(SwingConstants.class, value.toString())); break;
      case "format":
        format = new DecimalFormat(value.toString());
        title.setTitleFont(slider.getFont().deriveFont(Font.PLAIN));
        slider.setBorder(title);
        break;
      case "foreground":
        title.setTitleColor(color(value.toString()));
        super.set(property, value);
        return;
      default: super.set(property, value); return;
    }
    slider.setDoubleValue(this.value);
    if (format != null) title.setTitle(format.format(this.value));
    slider.repaint();
  }
}
