// Small stand-in for the physics toolkit's 2D elements: a box from (0,0) to (sizeX,sizeY) placed
// on a drawing panel.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

public abstract class Element {
  public double x, y, sizeX, sizeY, transformation;
  /**
   * The point of the box put at (x,y): CENTERED, NORTH, SOUTH_EAST..., or null for (0,0).
   */
  public String position;
  public Color fillColor = Color.BLUE, lineColor = Color.BLACK;
  public float lineWidth = 1;

  /**
   * Draws the element; worldToPixels maps the panel's world box to its pixels.
   */
  protected abstract void draw(Graphics2D g, AffineTransform worldToPixels);

  /**
   * From the box's own coordinates to pixels: the box's point named by position goes to (x,y),
   * and the box turns by transformation radians about it.
   */
  protected AffineTransform toPixels(AffineTransform worldToPixels) {
    double atX = position == null ? 0 : position.contains("EAST") ? Math.max(0, sizeX)
        : position.contains("WEST") ? Math.min(0, sizeX) : sizeX / 2;
    double atY = position == null ? 0 : position.contains("NORTH") ? Math.max(0, sizeY)
        : position.contains("SOUTH") ? Math.min(0, sizeY) : sizeY / 2;
    AffineTransform transform = new AffineTransform(worldToPixels);
    transform.rotate(transformation, x, y);
    transform.translate(x - atX, y - atY);
    return transform;
  }

  protected void stroke(Graphics2D g, Shape shape) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}
