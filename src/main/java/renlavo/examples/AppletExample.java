package renlavo.examples;

import java.util.Map;

import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;

import renlavo.mem2_TwoMassPulleySystem_pkg.mem2_TwoMassPulleySystem;

/**
 * Example of an applet host: it gives the applet its parameters (a locale and the six Moodle
 * ones), builds the model with the applet and shows the applet's panel.
 */
public class AppletExample {
  public static void main(String[] args) {
    LauncherApplet applet = new LauncherApplet(Map.of("locale", "en",
        "moodle_upload_file", "upload.php", "ejsapp_id", "1", "user_id", "2",
        "context_id", "3", "language", "en", "username", "student"));
    new mem2_TwoMassPulleySystem(null, null, null, applet, args, true);
    JFrame window = new JFrame("Applet");
    window.add(applet);
    window.setSize(620, 560);
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.setVisible(true);
  }
}
