// Small stand-in for the simulation runtime's View: what the runtime asks of a model's view.
package org.colos.ejs.library;

public interface View {
  java.awt.Component getComponent(String name);
  void update();
  void reset();
}
