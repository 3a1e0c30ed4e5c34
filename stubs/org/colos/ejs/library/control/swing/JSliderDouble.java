// Small stand-in for the runtime's JSliderDouble: a slider whose value is a double between its
// minimum and maximum, with that many tick marks, snapping to the closest one if asked.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int MARK_SPACING = 100;
  private double minimum = 0, maximum = 1;
  private int ticks;
  private boolean closest;

  public JSliderDouble() {
    super(0, 10 * MARK_SPACING, 0);
    setMajorTickSpacing(MARK_SPACING);
  }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; }
  public void setClosest(boolean closest) {
    this.closest = closest;
    setSnapToTicks(closest);
  }
  /**
   * The count of tick marks, evenly spread from the minimum to the maximum.
   */
  public void setTicks(int ticks) {
    this.ticks = ticks;
    setMaximum(ticks > 1 ? (ticks - 1) * MARK_SPACING : 10 * MARK_SPACING);
    setPaintTicks(ticks > 1);
  }

  public double getDoubleValue() {
    double marks = getMaximum() / (double) MARK_SPACING, at = getValue() / (double) MARK_SPACING;
    if (closest && ticks > 1) at = Math.round(at);
    return minimum + at * (maximum - minimum) / marks;
  }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
  }
}
