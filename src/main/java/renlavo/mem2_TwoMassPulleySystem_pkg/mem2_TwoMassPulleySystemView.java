/*
 * Builds and runs the Swing window for a two-mass pulley scene, and keeps its controls in step
 * with the model's fields in both directions. The constructor links model and view, resets the
 * model, builds the control tree on the event dispatch thread, and registers sixteen variable
 * names. read(String) copies a control's value into the matching model field. propagateValues()
 * pushes model fields back out to the controls. The per-variable flags shared by blockVariable,
 * read, propagateValues and reset decide which variables are pushed out. reset() restores the
 * fixed widget properties and clears every block before the base reset runs.
 */
package renlavo.mem2_TwoMassPulleySystem_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Binds the drawing elements and Swing widgets to model fields by name, acting as both the
 * EjsControl tree and the View the simulation talks to.
 */
class mem2_TwoMassPulleySystemView extends EjsControl implements View {

// PRIVATE VARIABLES
  private mem2_TwoMassPulleySystemSimulation _simulation;
  /**
   * Model whose public fields the view reads and writes directly; the constructor sets its _view
   * back to this instance, so model and view refer to each other.
   */
  private mem2_TwoMassPulleySystem _model;

// VARIABLES FOR VIEW

  public   Component drawingFrame;
  /**
   * Drawing objects returned by getObject() in createControl; they stay null until createControl
   * has run.
   */
  public   DrawingPanel2D drawingPanel;
  public   ElementShape mass1_top;
  public   ElementShape table;
  public   ElementShape pulley;
  public   ElementSegment uppercable;
  public   ElementSegment sidecable;
  public   ElementShape mass2_side;
  public   ElementSegment pulleySupport;
  /**
   * Containers and widgets of the lower button strip; the text fields show t, a model-computed
   * position, tension and a.
   */
  public   JPanel buttonsPanel;
  public   JPanel Play_Reset;
  public   JButton playPauseButton;
  public   JButton resetButton;
  public   JPanel Time_Height;
  public   JTextField TimeValue;
  public   JTextField PositionValue;
  public   JTextField Tension_value;
  public   JTextField accel_value;
  public   JPanel settingsPanel;
  /**
   * Controls in the top settings strip that edit m1, m2, mu and ViewAns.
   */
  public   JSliderDouble m_blue_slider;
  public   JSliderDouble m_red_slider;
  public   JSliderDouble mu_slider;
  public   JCheckBox ViewAnsBox;

// LISTENER FLAGS 
  private boolean                __TableSize_canBeChanged__=true, __m1_canBeChanged__=true, __m2_canBeChanged__=true, __m1size_canBeChanged__=true, 
                                 __m2size_canBeChanged__=true, __pulleyRadius_canBeChanged__=true, __pulleyAngle_canBeChanged__=true, __t_canBeChanged__=true, 
                                 __g_canBeChanged__=true, __mu_canBeChanged__=true, __v_canBeChanged__=true, __a_canBeChanged__=true, 
                                 __x_canBeChanged__=true, __y_canBeChanged__=true, __tension_canBeChanged__=true, __ViewAns_canBeChanged__=true;

  /**
   * Construction order matters: the model is reset before the controls exist, so the first
   * update() has values to show. Listeners are added only after the controls are built.
   */
  public mem2_TwoMassPulleySystemView(mem2_TwoMassPulleySystemSimulation simulation, String _name, Frame _frame) {
    super(simulation,_name,_frame);
    _simulation = simulation;
    // Throws ClassCastException if the simulation's model is not a mem2_TwoMassPulleySystem.
    _model = (mem2_TwoMassPulleySystem) simulation.getModel();
    _model._view = this;
    // Registers the objects under the names used in action strings such as
    // "_model._method_for_resetButton_action()", so those strings can resolve to these instances.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel(); // Starts with the model's reset_model
    initialize();
    setUpdateSimulation(false); // Do not update simulation after ejs_view objects
                                // are constructed
                            
             try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception _ex) { }
              // First update with the model already reset, before any widget exists.
              update();
              // Swing components must be built on the event dispatch thread, so the builder runs
              // directly when already on it and otherwise blocks in invokeAndWait. Failures there
              // are only printed, and construction carries on.
              if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
              else try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
                    catch (java.lang.reflect.InvocationTargetException _exc) { _exc.printStackTrace(); }
                    catch (java.lang.InterruptedException _exc) { _exc.printStackTrace(); }
              // Runs once every element exists, because the menu entries are built from the
              // finished control tree.
              addElementsMenuEntries();
    
              // Second update, so the freshly created widgets pick up the model's current values.
              update();
              
    setUpdateSimulation(true); // Update Simulation after objects are constructed

    // These sixteen names match the sixteen branches in read(String), blockVariable and
    // propagateValues. A new model variable needs an entry in all four places plus a flag.
    addListener("TableSize");
    addListener("m1");
    addListener("m2");
    addListener("m1size");
    addListener("m2size");
    addListener("pulleyRadius");
    addListener("pulleyAngle");
    addListener("t");
    addListener("g");
    addListener("mu");
    addListener("v");
    addListener("a");
    addListener("x");
    addListener("y");
    addListener("tension");
    addListener("ViewAns");
  }
  
  /**
   * The no-argument form copies nothing; all copying happens in the per-variable overload below.
   */
  public void read () { /* Unused */ }
  
  /**
   * Each name is tested with its own if rather than else-if, so every call checks all sixteen
   * names, and an unknown or null name changes nothing. After copying, the variable's flag is set
   * back to true so the next propagateValues writes it out again. For example, moving the blue
   * slider to 3.5 stores 3.5 in _model.m1 and unblocks m1.
   */
  public void read (String _variable) {
    if ("TableSize".equals(_variable)) {
      _model.TableSize = getDouble("TableSize");
      __TableSize_canBeChanged__ = true;
    }
    if ("m1".equals(_variable)) {
      _model.m1 = getDouble("m1");
      __m1_canBeChanged__ = true;
    }
    if ("m2".equals(_variable)) {
      _model.m2 = getDouble("m2");
      __m2_canBeChanged__ = true;
    }
    if ("m1size".equals(_variable)) {
      _model.m1size = getDouble("m1size");
      __m1size_canBeChanged__ = true;
    }
    if ("m2size".equals(_variable)) {
      _model.m2size = getDouble("m2size");
      __m2size_canBeChanged__ = true;
    }
    if ("pulleyRadius".equals(_variable)) {
      _model.pulleyRadius = getDouble("pulleyRadius");
      __pulleyRadius_canBeChanged__ = true;
    }
    if ("pulleyAngle".equals(_variable)) {
      _model.pulleyAngle = getDouble("pulleyAngle");
      __pulleyAngle_canBeChanged__ = true;
    }
    if ("t".equals(_variable)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("g".equals(_variable)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if ("mu".equals(_variable)) {
      _model.mu = getDouble("mu");
      __mu_canBeChanged__ = true;
    }
    if ("v".equals(_variable)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if ("a".equals(_variable)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("x".equals(_variable)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_variable)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("tension".equals(_variable)) {
      _model.tension = getDouble("tension");
      __tension_canBeChanged__ = true;
    }
    // ViewAns is the only boolean. It also drives the visible property of the tension and
    // acceleration fields, so ticking the box shows both.
    if ("ViewAns".equals(_variable)) {
      _model.ViewAns = getBoolean("ViewAns");
      __ViewAns_canBeChanged__ = true;
    }
  }
  
  /**
   * _isPlaying and _isPaused are pushed on every call with no flag, which keeps the play/pause
   * button, bound to _isPaused, matching the simulation state. Every model field is pushed only
   * while its flag is true. For example, after blockVariable("t") the time field keeps whatever it
   * shows until read("t") or reset() re-enables t.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__TableSize_canBeChanged__) setValue("TableSize",_model.TableSize);
    if (__m1_canBeChanged__) setValue("m1",_model.m1);
    if (__m2_canBeChanged__) setValue("m2",_model.m2);
    if (__m1size_canBeChanged__) setValue("m1size",_model.m1size);
    if (__m2size_canBeChanged__) setValue("m2size",_model.m2size);
    if (__pulleyRadius_canBeChanged__) setValue("pulleyRadius",_model.pulleyRadius);
    if (__pulleyAngle_canBeChanged__) setValue("pulleyAngle",_model.pulleyAngle);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__g_canBeChanged__) setValue("g",_model.g);
    if (__mu_canBeChanged__) setValue("mu",_model.mu);
    if (__v_canBeChanged__) setValue("v",_model.v);
    if (__a_canBeChanged__) setValue("a",_model.a);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__tension_canBeChanged__) setValue("tension",_model.tension);
    if (__ViewAns_canBeChanged__) setValue("ViewAns",_model.ViewAns);
  }

  /**
   * Disables listening to the given variable
   * This is used to prevent a variable being processed from interfering with itself
   */
  public void blockVariable (String _variable) {
    // Only clears flags; nothing here sets one back to true, which is left to read(String) and
    // reset(). A null name matches no branch because "x".equals(null) is false.
    if ("TableSize".equals(_variable)) __TableSize_canBeChanged__ = false;
    if ("m1".equals(_variable)) __m1_canBeChanged__ = false;
    if ("m2".equals(_variable)) __m2_canBeChanged__ = false;
    if ("m1size".equals(_variable)) __m1size_canBeChanged__ = false;
    if ("m2size".equals(_variable)) __m2size_canBeChanged__ = false;
    if ("pulleyRadius".equals(_variable)) __pulleyRadius_canBeChanged__ = false;
    if ("pulleyAngle".equals(_variable)) __pulleyAngle_canBeChanged__ = false;
    if ("t".equals(_variable)) __t_canBeChanged__ = false;
    if ("g".equals(_variable)) __g_canBeChanged__ = false;
    if ("mu".equals(_variable)) __mu_canBeChanged__ = false;
    if ("v".equals(_variable)) __v_canBeChanged__ = false;
    if ("a".equals(_variable)) __a_canBeChanged__ = false;
    if ("x".equals(_variable)) __x_canBeChanged__ = false;
    if ("y".equals(_variable)) __y_canBeChanged__ = false;
    if ("tension".equals(_variable)) __tension_canBeChanged__ = false;
    if ("ViewAns".equals(_variable)) __ViewAns_canBeChanged__ = false;
  }

  /**
   * Each element names its parent by name, so parents must be added before their children:
   * drawingFrame first, then drawingPanel and the panels, then their contents. Plain property
   * values like "x" bind to model variables. Values wrapped in % are computed by the named _model
   * method, and action strings call _model methods followed by updateAfterModelAction(). The
   * drawing panel is fixed at x from -1 to 11 and y from -10 to 1 with square scaling. The mass
   * sliders run 0 to 10 with 11 ticks, one every 1 kg. The mu slider runs 0 to 0.9 with 10 ticks,
   * one every 0.1.
   */
  private void createControl() {
    // Hidden frame that holds the reset-wait flag
    addElement(new ControlFrame(),"_TOP_SECRET_").
        setProperty("waitForReset","true").
        setProperty("visible","false").
        setProperty("background","green").
        setProperty("size","100,100");

    // drawingFrame (frame)
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("exit","true").
        setProperty("waitForReset","true").
        setProperty("title","Modified Atwood").
        setProperty("layout","border").
        setProperty("visible","true").
        setProperty("location","10,10").
        setProperty("size","600,500").getObject();
    // drawingPanel (drawingpanel2d)
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","center").
        setProperty("parent","drawingFrame").
        setProperty("autoscaleX","false").
        setProperty("autoscaleY","false").
        setProperty("minimumX","-1.0").
        setProperty("maximumX","11").
        setProperty("minimumY","-10").
        setProperty("maximumY","1.0").
        setProperty("square","true").
        setProperty("aliasing","true").getObject();
    // mass1_top (elementshape)
    mass1_top = (ElementShape) addElement(new ControlShape2D(),"mass1_top").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","drawingPanel").
        setProperty("x","x").
        setProperty("y","0").
        setProperty("sizeX","m1size").
        setProperty("sizeY","m1size").
        setProperty("style","RECTANGLE").
        setProperty("elementposition","SOUTH_EAST").getObject();
    // table (elementshape)
    table = (ElementShape) addElement(new ControlShape2D(),"table").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","drawingPanel").
        setProperty("x","-1").
        setProperty("y","0").
        setProperty("sizeX","TableSize").
        setProperty("sizeY","TableSize").
        setProperty("style","RECTANGLE").
        setProperty("elementposition","NORTH_WEST").
        setProperty("fillColor","LIGHTGRAY").getObject();
    // pulley (elementshape)
    pulley = (ElementShape) addElement(new ControlShape2D(),"pulley").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","drawingPanel").
        setProperty("x","%_model._method_for_pulley_x()%").
        setProperty("y","pulleyRadius").
        setProperty("sizeX","%_model._method_for_pulley_sizeX()%").
        setProperty("sizeY","%_model._method_for_pulley_sizeY()%").
        setProperty("transformation","pulleyAngle").
        setProperty("style","WHEEL").
        setProperty("elementposition","CENTERED").
        setProperty("lineColor","BLACK").
        setProperty("fillColor","GRAY").
        setProperty("lineWidth","2").getObject();
    // uppercable (elementsegment)
    uppercable = (ElementSegment) addElement(new ControlSegment2D(),"uppercable").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","drawingPanel").
        setProperty("x","x").
        setProperty("y","%_model._method_for_uppercable_y()%").
        setProperty("sizeX","%_model._method_for_uppercable_sizeX()%").
        setProperty("sizeY","0").
        setProperty("lineWidth","2").getObject();
    // sidecable (elementsegment)
    sidecable = (ElementSegment) addElement(new ControlSegment2D(),"sidecable").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","drawingPanel").
        setProperty("x","%_model._method_for_sidecable_x()%").
        setProperty("y","pulleyRadius").
        setProperty("sizeX","0").
        setProperty("sizeY","%_model._method_for_sidecable_sizeY()%").
        setProperty("lineWidth","2").getObject();
    // mass2_side (elementshape)
    mass2_side = (ElementShape) addElement(new ControlShape2D(),"mass2_side").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","drawingPanel").
        setProperty("x","%_model._method_for_mass2_side_x()%").
        setProperty("y","%_model._method_for_mass2_side_y()%").
        setProperty("sizeX",".5").
        setProperty("sizeY","1").
        setProperty("style","ROUND_RECTANGLE").
        setProperty("elementposition","NORTH").
        setProperty("fillColor","RED").getObject();
    // pulleySupport (elementsegment)
    pulleySupport = (ElementSegment) addElement(new ControlSegment2D(),"pulleySupport").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","drawingPanel").
        setProperty("x","%_model._method_for_pulleySupport_x()%").
        setProperty("y","pulleyRadius").
        setProperty("sizeX","%_model._method_for_pulleySupport_sizeX()%").
        setProperty("sizeY","%_model._method_for_pulleySupport_sizeY()%").
        setProperty("elementposition","NORTH_EAST").
        setProperty("lineColor","BLACK").
        setProperty("lineWidth","5").getObject();
    // buttonsPanel (panel)
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","south").
        setProperty("parent","drawingFrame").
        setProperty("layout","GRID:1,3,0,0").
        setProperty("borderType","LOWERED_ETCHED").getObject();
    // Play_Reset (panel)
    Play_Reset = (JPanel) addElement(new ControlPanel(),"Play_Reset").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","buttonsPanel").
        setProperty("layout","GRID:1,2,0,0").getObject();
    // playPauseButton (button)
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","west").
        setProperty("parent","Play_Reset").
        setProperty("variable","_isPaused").
        setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").
        setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").
        setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").
        setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // resetButton (button)
    resetButton = (JButton) addElement(new ControlButton(),"resetButton").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","center").
        setProperty("parent","Play_Reset").
        setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").
        setProperty("action","_model._method_for_resetButton_action()").getObject();
    // Time_Height (panel)
    Time_Height = (JPanel) addElement(new ControlPanel(),"Time_Height").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","buttonsPanel").
        setProperty("layout","GRID:1,2,0,0").getObject();
    // TimeValue (textfield)
    TimeValue = (JTextField) addElement(new ControlParsedNumberField(),"TimeValue").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","west").
        setProperty("parent","Time_Height").
        setProperty("variable","t").
        setProperty("format","t = 0.00 s").
        setProperty("columns","8").
        setProperty("font","Arial,PLAIN,12").getObject();
    // PositionValue (textfield)
    PositionValue = (JTextField) addElement(new ControlParsedNumberField(),"PositionValue").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","center").
        setProperty("parent","Time_Height").
        setProperty("variable","%_model._method_for_PositionValue_variable()%").
        setProperty("format","y = 0.00 m").
        setProperty("columns","8").
        setProperty("font","Arial,PLAIN,12").getObject();
    // Tension_value (textfield)
    Tension_value = (JTextField) addElement(new ControlParsedNumberField(),"Tension_value").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","buttonsPanel").
        setProperty("variable","tension").
        setProperty("format","T = 0.0 N").
        setProperty("columns","15").
        setProperty("visible","ViewAns").
        setProperty("font","Arial,BOLD,14").getObject();
    // accel_value (textfield)
    accel_value = (JTextField) addElement(new ControlParsedNumberField(),"accel_value").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","buttonsPanel").
        setProperty("variable","a").
        setProperty("format","a = 0.0 m/s/s").
        setProperty("columns","15").
        setProperty("visible","ViewAns").
        setProperty("font","Arial,BOLD,14").getObject();
    // settingsPanel (panel)
    settingsPanel = (JPanel) addElement(new ControlPanel(),"settingsPanel").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("position","north").
        setProperty("parent","drawingFrame").
        setProperty("layout","FLOW:center,0,0").getObject();
    // m_blue_slider (slider)
    m_blue_slider = (JSliderDouble) addElement(new ControlSlider(),"m_blue_slider").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","settingsPanel").
        setProperty("variable","m1").
        setProperty("minimum","0.0").
        setProperty("maximum","10").
        setProperty("format","Blue Mass = #.# kg").
        setProperty("orientation","HORIZONTAL").
        setProperty("ticks","11").
        setProperty("closest","true").
        setProperty("action","_model._method_for_m_blue_slider_action()").
        setProperty("size","130,60").
        setProperty("foreground","BLUE").getObject();
    // m_red_slider (slider)
    m_red_slider = (JSliderDouble) addElement(new ControlSlider(),"m_red_slider").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","settingsPanel").
        setProperty("variable","m2").
        setProperty("minimum","0.0").
        setProperty("maximum","10").
        setProperty("format","Red Mass = #.# kg").
        setProperty("orientation","HORIZONTAL").
        setProperty("ticks","11").
        setProperty("closest","true").
        setProperty("action","_model._method_for_m_red_slider_action()").
        setProperty("size","130,60").
        setProperty("foreground","RED").getObject();
    // mu_slider (slider)
    mu_slider = (JSliderDouble) addElement(new ControlSlider(),"mu_slider").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","settingsPanel").
        setProperty("variable","mu").
        setProperty("minimum","0.0").
        setProperty("maximum","0.9").
        setProperty("format","mu = #.##").
        setProperty("orientation","HORIZONTAL").
        setProperty("ticks","10").
        setProperty("closest","true").
        setProperty("action","_model._method_for_mu_slider_action()").
        setProperty("size","100,60").getObject();
    // ViewAnsBox (checkbox)
    ViewAnsBox = (JCheckBox) addElement(new ControlCheckBox(),"ViewAnsBox").
        setProperty("_ejs_SecondAction_","updateAfterModelAction()").
        setProperty("parent","settingsPanel").
        setProperty("variable","ViewAns").
        setProperty("selected","false").
        setProperty("text","View Answers").getObject();
  }

  /**
   * Reapplies only the constant properties set in createControl. Properties bound to model
   * variables or model methods are not touched here; they are refreshed from the model instead.
   */
  public void reset() {
    // Keeps the frame titled and visible after a reset.
    getElement("drawingFrame")
        .setProperty("title","Modified Atwood")
        .setProperty("visible","true");
    // Restores the fixed world window, x from -1 to 11 and y from -10 to 1, so later autoscale or
    // range changes do not persist across a reset.
    getElement("drawingPanel")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","-1.0")
        .setProperty("maximumX","11")
        .setProperty("minimumY","-10")
        .setProperty("maximumY","1.0")
        .setProperty("square","true")
        .setProperty("aliasing","true");
    // Position x and the size of mass1_top follow model variables, so only the fixed y of 0, the
    // style and the anchor are restored.
    getElement("mass1_top")
        .setProperty("y","0")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","SOUTH_EAST");
    getElement("table")
        .setProperty("x","-1")
        .setProperty("y","0")
        .setProperty("style","RECTANGLE")
        .setProperty("elementposition","NORTH_WEST")
        .setProperty("fillColor","LIGHTGRAY");
    // Pulley position, size and rotation come from model methods and pulleyAngle, so only
    // appearance is restored here.
    getElement("pulley")
        .setProperty("style","WHEEL")
        .setProperty("elementposition","CENTERED")
        .setProperty("lineColor","BLACK")
        .setProperty("fillColor","GRAY")
        .setProperty("lineWidth","2");
    getElement("uppercable")
        .setProperty("sizeY","0")
        .setProperty("lineWidth","2");
    getElement("sidecable")
        .setProperty("sizeX","0")
        .setProperty("lineWidth","2");
    // mass2_side keeps its fixed 0.5 by 1 size. Its position is left to the model methods bound in
    // createControl.
    getElement("mass2_side")
        .setProperty("sizeX",".5")
        .setProperty("sizeY","1")
        .setProperty("style","ROUND_RECTANGLE")
        .setProperty("elementposition","NORTH")
        .setProperty("fillColor","RED");
    getElement("pulleySupport")
        .setProperty("elementposition","NORTH_EAST")
        .setProperty("lineColor","BLACK")
        .setProperty("lineWidth","5");
    getElement("buttonsPanel")
        .setProperty("borderType","LOWERED_ETCHED");
    // These panels have no constant properties to restore; looking them up changes nothing.
    getElement("Play_Reset");
    // Restores the two icons. Which one shows still follows _isPaused.
    getElement("playPauseButton")
        .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("Time_Height");
    // Restores the display formats, where the zeros set how many decimals are shown. For example,
    // "t = 0.00 s" shows 1.5 as t = 1.50 s, and "T = 0.0 N" shows one decimal.
    getElement("TimeValue")
        .setProperty("format","t = 0.00 s")
        .setProperty("columns","8")
        .setProperty("font","Arial,PLAIN,12");
    getElement("PositionValue")
        .setProperty("format","y = 0.00 m")
        .setProperty("columns","8")
        .setProperty("font","Arial,PLAIN,12");
    getElement("Tension_value")
        .setProperty("format","T = 0.0 N")
        .setProperty("columns","15")
        .setProperty("font","Arial,BOLD,14");
    getElement("accel_value")
        .setProperty("format","a = 0.0 m/s/s")
        .setProperty("columns","15")
        .setProperty("font","Arial,BOLD,14");
    getElement("settingsPanel");
    // Restores range, ticks and format of the mass sliders; their values stay bound to m1 and m2.
    getElement("m_blue_slider")
        .setProperty("minimum","0.0")
        .setProperty("maximum","10")
        .setProperty("format","Blue Mass = #.# kg")
        .setProperty("orientation","HORIZONTAL")
        .setProperty("ticks","11")
        .setProperty("closest","true")
        .setProperty("size","130,60")
        .setProperty("foreground","BLUE");
    getElement("m_red_slider")
        .setProperty("minimum","0.0")
        .setProperty("maximum","10")
        .setProperty("format","Red Mass = #.# kg")
        .setProperty("orientation","HORIZONTAL")
        .setProperty("ticks","11")
        .setProperty("closest","true")
        .setProperty("size","130,60")
        .setProperty("foreground","RED");
    // Restores range, ticks and format of the mu slider; its value stays bound to mu.
    getElement("mu_slider")
        .setProperty("minimum","0.0")
        .setProperty("maximum","0.9")
        .setProperty("format","mu = #.##")
        .setProperty("orientation","HORIZONTAL")
        .setProperty("ticks","10")
        .setProperty("closest","true")
        .setProperty("size","100,60");
    // Sets the checkbox back to unticked, but the model's ViewAns is not changed here.
    getElement("ViewAnsBox")
        .setProperty("selected","false")
        .setProperty("text","View Answers");
    // Clears every block, so the next propagateValues pushes all sixteen model values into the
    // controls.
    __TableSize_canBeChanged__ = true;
    __m1_canBeChanged__ = true;
    __m2_canBeChanged__ = true;
    __m1size_canBeChanged__ = true;
    __m2size_canBeChanged__ = true;
    __pulleyRadius_canBeChanged__ = true;
    __pulleyAngle_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __mu_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __tension_canBeChanged__ = true;
    __ViewAns_canBeChanged__ = true;
    // Runs the base reset only after the flags are re-enabled.
    super.reset();
  }

}
