// Small stand-in for the runtime's EjsControl: the table of a view's variables and its elements.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private String replaceName;
  private final Map<String,Object> variables = new HashMap<>();
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * The frame named replaceName is never shown: its content goes to whoever asks for it.
   */
  public EjsControl(Simulation simulation, String replaceName, Frame frame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  // What the view class writes for its variables
  public abstract void propagateValues();
  public abstract void read(String variable);
  public abstract void blockVariable(String variable);

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /**
   * The top left corner of the default screen, or of the first one when that screen does not exist.
   */
  public static Point screenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return new Point();
    return screens[defaultScreen].getDefaultConfiguration().getBounds().getLocation();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String variable) { listeners.add(variable); }
  /**
   * The view's own initialization: this control has nothing to prepare.
   */
  public void initialize() { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  /**
   * This control offers no popup menu for its elements.
   */
  public void addElementsMenuEntries() { }

  public void setValue(String variable, double value) { variables.put(variable, value); }
  public void setValue(String variable, boolean value) { variables.put(variable, value); }
  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }
  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    Object object = getElement(name).getObject();
    return name.equals(replaceName) ? ((JFrame) object).getContentPane() : (Component) object;
  }

  /**
   * Takes the window of that name as the replaced one: hides it for good, returns its content.
   */
  public JComponent capture(String name) {
    replaceName = name;
    getElement(name).setProperty("visible", "false");
    return (JComponent) getComponent(name);
  }

  public boolean isReplaced(String name) { return name.equals(replaceName); }

  /**
   * The model's variables go to the table, and every bound property is applied again.
   */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /**
   * The view class resets its own elements.
   */
  public void reset() { }

  /**
   * A variable's name, or a model method between % signs, binds a property.
   */
  boolean isBinding(String value) {
    return variables.containsKey(value) || value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }
  Object valueOf(String binding) {
    return binding.startsWith("%") ? invoke(binding.substring(1, binding.length() - 1)) : variables.get(binding);
  }

  /**
   * Runs a call such as "_model.method()", or "method()" on the simulation; null does nothing.
   */
  Object invoke(String call) {
    if (call == null) return null;
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot).trim());
    try { return target.getClass().getMethod(call.substring(dot + 1, open).trim()).invoke(target); }
    catch (Exception exc) { exc.printStackTrace(); return null; }
  }

  /**
   * A widget gave its variable a new value: the model reads it, and its solvers start anew.
   */
  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    if (listeners.contains(variable)) {
      blockVariable(variable);
      read(variable);
    }
    simulation.getModel()._automaticResetSolvers();
  }

  public boolean updatesSimulation() { return updateSimulation; }
  public Simulation getSimulation() { return simulation; }
}
