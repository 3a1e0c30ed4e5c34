// Small stand-in for the physics toolkit's ElementShape: a RECTANGLE, ROUND_RECTANGLE or WHEEL
// (a circle with spokes, so its turning shows).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ElementShape extends Element {
  public String style = "RECTANGLE";

  public ElementShape() { position = "CENTERED"; }

  @Override protected void draw(Graphics2D g, AffineTransform worldToPixels) {
    AffineTransform transform = toPixels(worldToPixels);
    double left = Math.min(0, sizeX), bottom = Math.min(0, sizeY), width = Math.abs(sizeX), height = Math.abs(sizeY);
    Shape shape;
    switch (style) {
      case "ROUND_RECTANGLE": shape = new RoundRectangle2D.Double(left, bottom, width, height, width / 3, height / 3); break;
      case "WHEEL": shape = new Ellipse2D.Double(left, bottom, width, height); break;
      // Any other style, ELLIPSE included, draws a rectangle in this stub, while the toolkit's
      // ElementShape draws an ellipse for ELLIPSE.
      default: shape = new Rectangle2D.Double(left, bottom, width, height);
    }
    shape = transform.createTransformedShape(shape);
    g.setColor(fillColor);
    g.fill(shape);
    stroke(g, shape);
    if (!style.equals("WHEEL")) return;
    Path2D spokes = new Path2D.Double();
    spokes.moveTo(left, bottom + height / 2);
    spokes.lineTo(left + width, bottom + height / 2);
    spokes.moveTo(left + width / 2, bottom);
    spokes.lineTo(left + width / 2, bottom + height);
    stroke(g, transform.createTransformedShape(spokes));
  }
}
