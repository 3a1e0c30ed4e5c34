// Small stand-in for the simulation runtime's Simulation: runs the model on the Swing thread.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static final Map<String,String> EJS_STRINGS = Map.of(
      "ODEError.Continue", "The ODE solver failed. Ignore its errors from now on?",
      "Error", "Error");
  private static String pathToLibrary;

  protected VideoUtil videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private LauncherApplet applet;
  private URL codebase;
  private boolean underEjs, autoplay, ended;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  /**
   * This stub runs the steps from a Swing Timer on the event thread. The library's Simulation runs
   * them in a thread of its own.
   */
  private final Timer timer = new Timer(50, e -> step());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public static String getEjsString(String key) { return EJS_STRINGS.getOrDefault(key, key); }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  /**
   * The model, its applet and now the view are in place, so the Moodle connection can be made.
   */
  public void setView(View view) {
    this.view = view;
    applet = initMoodle();
  }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public void play() { if (!ended) timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void setEnded() {
    pause();
    ended = true;
  }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
    model._readFromViewAfterUpdate();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._resetSolvers();
    model._initializeModel();
    view.reset();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  /**
   * Initializes the model again, keeping its variables.
   */
  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() {
    if (isPlaying()) return;
    model._updateModel();
    view.update();
  }

  /**
   * This stand-in shows no description panel.
   */
  public void recreateDescriptionPanel() { }

  public void setLocaleItem(LocaleItem item, boolean updateDescription) {
    localeItem = item;
    setViewLocale();
  }
  public LocaleItem getLocaleItem() { return localeItem; }
  protected void setViewLocale() { }

  /**
   * The start options this program knows are read by the model's _common_initialization.
   */
  public void processArguments(String[] args) { }

  public LauncherApplet initMoodle() { return model._getApplet(); }
}
