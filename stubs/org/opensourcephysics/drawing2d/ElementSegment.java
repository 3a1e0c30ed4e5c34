// Small stand-in for the physics toolkit's ElementSegment: a line from (x,y) across its sizes.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  @Override protected void draw(Graphics2D g, AffineTransform worldToPixels) {
    stroke(g, toPixels(worldToPixels).createTransformedShape(new Line2D.Double(0, 0, sizeX, sizeY)));
  }
}
