// Small stand-in for the runtime's ControlShape2D: puts a shape on its drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  private final Element element;

  public ControlShape2D() { this(new ElementShape()); }
  protected ControlShape2D(Element element) { this.element = element; }

  @Override public Object getObject() { return element; }

  @Override protected void set(String property, Object value) {
    String text = value.toString();
    switch (property) {
      case "x": element.x = number(value); break;
      case "y": element.y = number(value); break;
      case "sizeX": element.sizeX = number(value); break;
      case "sizeY": element.sizeY = number(value); break;
      case "transformation": element.transformation = number(value); break;
      case "elementposition": element.position = text; break;
      case "style": ((ElementShape) element).style = text; break;
      case "fillColor": element.fillColor = color(text); break;
      case "lineColor": element.lineColor = color(text); break;
      case "lineWidth": element.lineWidth = (float) number(value); break;
      case "parent": ((DrawingPanel2D) control.getElement(text).getObject()).addElement(element); break;
      default:
    }
  }
}
