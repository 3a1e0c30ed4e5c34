// Small stand-in for the physics toolkit's DrawingPanel2D: draws its elements in a world box,
// y up.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Each repaint builds one world-to-pixel transform, centred when square, and passes it to every
 * element in the order they were added.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /**
   * One scale on both axes, the box centred in the panel.
   */
  public boolean square;
  private final List<Element> elements = new ArrayList<>();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addElement(Element element) { elements.add(element); }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double width = maximumX - minimumX, height = maximumY - minimumY;
    double scaleX = getWidth() / width, scaleY = getHeight() / height;
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform worldToPixels = new AffineTransform();
    worldToPixels.translate((getWidth() - scaleX * width) / 2, (getHeight() - scaleY * height) / 2);
    worldToPixels.scale(scaleX, -scaleY);
    worldToPixels.translate(-minimumX, -maximumY);
    for (Element element : elements) element.draw(g, worldToPixels);
    g.dispose();
  }
}
