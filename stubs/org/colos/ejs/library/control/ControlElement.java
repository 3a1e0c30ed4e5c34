// Small stand-in for the runtime's control elements: the base of every widget and drawable.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "_ejs_SecondAction_");
  protected EjsControl control;
  protected String name;
  private String position = BorderLayout.CENTER;
  private final Map<String,String> bindings = new HashMap<>();
  private final Map<String,String> actions = new HashMap<>();
  private boolean applying;

  public abstract Object getObject();

  /**
   * Applies one property of the element; value is a String constant, a Double or a Boolean.
   */
  protected void set(String property, Object value) {
    if (!(getObject() instanceof Component)) return;
    Component component = (Component) getObject();
    String text = value.toString();
    switch (property) {
      case "visible": component.setVisible(bool(value)); break;
      case "size": component.setPreferredSize(dimension(text)); break;
      case "font":
        String[] font = text.split(",");
        component.setFont(new Font(font[0], constant(Font.class, font[1]), Integer.parseInt(font[2].trim())));
        break;
      case "foreground": component.setForeground(color(text)); break;
      case "background": component.setBackground(color(text)); break;
      case "position": position = text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase(); break;
      case "parent": ((Container) control.getElement(text).getObject()).add(component, position); break;
      case "borderType": // the etched borders, LOWERED_ETCHED or RAISED_ETCHED
        int etch = text.startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED;
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(etch));
        break;
      default:
    }
  }

  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (control.isBinding(value)) {
      bindings.put(property, value);
      apply(property, control.valueOf(value));
    }
    else apply(property, value);
    return this;
  }

  protected void update() {
    for (Map.Entry<String,String> binding : bindings.entrySet())
      apply(binding.getKey(), control.valueOf(binding.getValue()));
  }

  private void apply(String property, Object value) {
    if (value == null) return;
    applying = true;
    try { set(property, value); }
    finally { applying = false; }
  }

  /**
   * The user changed the element's variable: the control takes the value, then the action runs.
   */
  protected void changed(Object value) {
    String variable = bindings.get("variable");
    if (applying || !control.updatesSimulation()) return;
    if (variable != null && !variable.startsWith("%")) control.variableChanged(variable, value);
    act("action");
  }

  /**
   * Runs that action of the element, then its second action.
   */
  protected void act(String action) {
    if (applying || !control.updatesSimulation()) return;
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }
  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }
  protected static Dimension dimension(String text) {
    String[] size = text.split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }
  protected static ImageIcon icon(String path) { return new ImageIcon(ResourceLoader.getResource(path)); }

  /**
   * A java.awt.Color constant by its name, case and underscores aside: LIGHTGRAY, RED, green.
   */
  protected static Color color(String name) { return constant(Color.class, name); }

  /**
   * The public static field of that class named like text, case and underscores aside.
   */
  @SuppressWarnings("unchecked")
  protected static <T> T constant(Class<?> type, String text) {
    String key = text.replace("_", "").trim();
    try {
      for (Field field : type.getFields())
        if (field.getName().replace("_", "").equalsIgnoreCase(key)) return (T) field.get(null);
    }
    catch (IllegalAccessException exc) { throw new IllegalArgumentException(text, exc); }
    throw new IllegalArgumentException("Unknown " + type.getSimpleName() + " constant: " + text);
  }
}
