// Small stand-in for the physics toolkit's ResourceLoader: finds resources on the class path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

  /**
   * The resource of that name from the class path root, else under each search path in turn.
   */
  public static URL getResource(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    for (int i = 0; url == null && i < searchPaths.size(); i++)
      url = ResourceLoader.class.getResource("/" + searchPaths.get(i) + name);
    return url;
  }
}
