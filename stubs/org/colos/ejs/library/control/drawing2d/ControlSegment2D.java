// Small stand-in for the runtime's ControlSegment2D: puts a segment on its drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlShape2D {
  public ControlSegment2D() { super(new ElementSegment()); }
}
