/*
 * Connects the model to its view inside the EJS Simulation framework. The constructor wires them
 * together and resets to the initial state with autoplay off. It then builds the description panel
 * and applies the locale, which comes from the applet's locale parameter if present. setViewLocale
 * sets the window title, button images, number formats and slider labels before handing over to
 * the superclass. initMoodle attaches a Moodle connection only when the applet supplies every
 * required parameter.
 */
package renlavo.mem2_TwoMassPulleySystem_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class mem2_TwoMassPulleySystemSimulation extends Simulation {
  private mem2_TwoMassPulleySystemView mMainView;
    
  public mem2_TwoMassPulleySystemSimulation(mem2_TwoMassPulleySystem _model, String _viewTarget, Frame _parent, URL _codeBase, boolean _startsReset) {
    // ----------------------------
    // Construction and Initialization
    // ----------------------------
    videoUtil = new VideoUtil();
    
    // If reading the system property throws, the simulation is treated as running outside EJS.
    try {this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception e) {this.setUnderEjs(false); } // FOR NON-EJS SIMULATIONS
    
    // build model and access and time full initialization
    this.setCodebase(_codeBase);
    this.setModel(_model);  // inits model elements only, do not load image or sound
    // The model's back-reference is set before the view is created, so view construction can reach
    // the simulation through the model.
    _model._simulation = this; // set reference to this in the model
    mMainView = (_model._view = new mem2_TwoMassPulleySystemView(this, _viewTarget, _parent));
    
    this.setView(_model._view);
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    this.setFPS(20);  // default frames per second
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset once and turn autoplay off. They differ only in whether autoplay is
    // disabled before or after the reset.
    if (_startsReset) {
      this.setAutoplay(false); // override model autoplay unless it starts reset
      this.reset();     // positions the view elements
    } else {
      this.reset();     // positions the view elements
      this.setAutoplay(false);  // override model autoplay
    }
    this.recreateDescriptionPanel();
    // Set the locale
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
      this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      this.setLocaleItem(getLocaleItem(),false);  // default
  }

  public List<String> getWindowsList() { // Return the list of source windows
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }
  /**
   * drawingFrame is the only window listed and is also the one an applet captures.
   */
  public String getMainWindow() { return "drawingFrame"; } // Return the main window, the one captured


  // ----------------------------
  // Localization of the View objects
  // ----------------------------
  protected void setViewLocale() {
    // Label and format strings are applied here per locale. Elements fetched without setProperty
    // keep their defaults.
    mMainView.getConfigurableElement("drawingFrame")
        .setProperty("title","Modified Atwood")
        .setProperty("size","600,500");

    mMainView.getConfigurableElement("drawingPanel");

    mMainView.getConfigurableElement("mass1_top");

    mMainView.getConfigurableElement("table");

    mMainView.getConfigurableElement("pulley");

    mMainView.getConfigurableElement("uppercable");

    mMainView.getConfigurableElement("sidecable");

    mMainView.getConfigurableElement("mass2_side");

    mMainView.getConfigurableElement("pulleySupport");

    mMainView.getConfigurableElement("buttonsPanel");

    mMainView.getConfigurableElement("Play_Reset");

    mMainView.getConfigurableElement("playPauseButton")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");

    mMainView.getConfigurableElement("resetButton")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");

    mMainView.getConfigurableElement("Time_Height");

    // These patterns produce readouts such as t = 1.25 s. PositionValue shows -x, so its value
    // goes negative as the block descends.
    mMainView.getConfigurableElement("TimeValue")
        .setProperty("format","t = 0.00 s");

    mMainView.getConfigurableElement("PositionValue")
        .setProperty("format","y = 0.00 m");

    mMainView.getConfigurableElement("Tension_value")
        .setProperty("format","T = 0.0 N");

    mMainView.getConfigurableElement("accel_value")
        .setProperty("format","a = 0.0 m/s/s");

    mMainView.getConfigurableElement("settingsPanel");

    mMainView.getConfigurableElement("m_blue_slider")
        .setProperty("format","Blue Mass = #.# kg")
        .setProperty("size","130,60");

    mMainView.getConfigurableElement("m_red_slider")
        .setProperty("format","Red Mass = #.# kg")
        .setProperty("size","130,60");

    mMainView.getConfigurableElement("mu_slider")
        .setProperty("format","mu = #.##")
        .setProperty("size","100,60");

    mMainView.getConfigurableElement("ViewAnsBox")
        .setProperty("text","View Answers");
        
    // The superclass call comes last, after the element properties are set.
    super.setViewLocale();
  }

  // ----------------------
  // Moodle Connection
  // ----------------------
  public LauncherApplet initMoodle() {
      LauncherApplet applet = super.initMoodle();
      // All six parameters must be present for the upload to work. If any is missing, or there is
      // no applet, the applet is returned without a connection.
      if((applet==null)||(applet.getParameter("moodle_upload_file")==null)||(applet.getParameter("ejsapp_id")==null)||(applet.getParameter("user_id")==null)||
              (applet.getParameter("context_id")==null)||(applet.getParameter("language")==null)||(applet.getParameter("username")==null)){
          return applet;
      } 
      moodle = new MoodleConnection(applet,this);
      return applet;
  }

}
