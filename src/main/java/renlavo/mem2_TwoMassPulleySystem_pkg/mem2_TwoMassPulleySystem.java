/*
 * Runs a simulation of a block on a table tied over a pulley to a hanging block, built on the EJS
 * library. The constructor creates the companion Simulation, which builds the view and resets the
 * model. After that, the library alternates two calls. _stepModel advances x, v and t through the
 * inner ODE class. _updateModel recomputes acceleration, tension and pulley angle from the masses
 * and the friction coefficient. The ODE reads the acceleration field that _constraints1 last
 * wrote, so the two share state through the model fields. The _method_for_ methods derive view
 * geometry and route button and slider actions to play, pause, reset and initialize.
 */
package renlavo.mem2_TwoMassPulleySystem_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.CashKarp45;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class mem2_TwoMassPulleySystem extends Model { 
  public mem2_TwoMassPulleySystemSimulation _simulation = null;
  public mem2_TwoMassPulleySystemView _view = null;
  public mem2_TwoMassPulleySystem _model = this;
  
  /**
   * Maps a page URL to one HtmlPageInfo per locale. It is filled by _addHtmlPageInfo and read by
   * _getHtmlPageClassInfo, and it is created in the static block.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  public static void _addHtmlPageInfo(String pageUrl, String localeName, String htmlContents, String htmlTitle) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageUrl);
    if (pageSet == null) { // This is the first language for this page
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageUrl, pageSet);
    }
    // An unrecognised locale name gives no LocaleItem, so that page variant is dropped silently
    // instead of being stored under a null locale.
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    if (localeItem != null) // Should never be null, but if it is just ignore
      pageSet.add(new HtmlPageInfo(localeItem, htmlContents, htmlTitle));
  }
  /**
   * Returns the variant whose locale equals the requested one. Failing that, it returns the
   * variant flagged as default, or null if there is neither or the URL is unknown.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageUrl, LocaleItem localeItem) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageUrl);
    if (pageSet == null) // No such page. Strange
      return null;
    HtmlPageInfo pageInfo = null, returnInfo = null;
    // The default page is kept as backup if no exact locale match is found
    for (Iterator<HtmlPageInfo> it = pageSet.iterator(); it.hasNext();) {
      pageInfo = it.next();
      if (pageInfo.getLocaleItem().isDefaultItem()) // We save the default item
        returnInfo = pageInfo;
      // An exact match returns at once, even if the default variant has not been reached yet. Set
      // iteration order therefore does not affect the result when a match exists.
      if (pageInfo.getLocaleItem().equals(localeItem))
        return pageInfo;
    }
    return returnInfo;
  }
  public HtmlPageInfo _getHtmlPageInfo(String pageUrl, LocaleItem localeItem) {
    return _getHtmlPageClassInfo(pageUrl, localeItem);
  }

  // Inheritable methods that return the attributes defined in the model editor
  public static String _getEjsModel () { return "/renlavo/mem2_TwoMassPulleySystem.ejs"; }
  public static String _getModelDirectory () { return "renlavo/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(600,523); }

  // Code for this class
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * Handles start-up switches before the model exists: the look and feel, whether to decorate
   * windows, launcher mode, the default screen and the library path. Each optional setting is
   * wrapped in try/catch so that a missing or bad system property leaves its default in place.
   */
  public static boolean _common_initialization (String[]args) {
    boolean decorate = true;
    String lookAndFeel = null;
    if ( args != null ) { // Certain non-EJS parameters should be processed at the beginning
      for (int i=0; i<args.length; i++) {
        // The switch consumes the following argument as the look-and-feel name, and the index is
        // advanced past it.
        if ( args[i].equals("-_lookAndFeel")) { // It is already the splashed look and feel
          lookAndFeel = args[i+1];
          ++i;
        }
        else if ( args[i].equals ("-_decorateWindows")) decorate = true;
        else if ( args[i].equals ("-_doNotDecorateWindows")) decorate = false;
      }
    }
    if ( lookAndFeel != null) OSPRuntime.setLookAndFeel (decorate, lookAndFeel);
    // add paths for media and library resources so they will be found, especially in applets
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean sourceFound = false;

    String pathToLibrary = "C:/Users/sample_user/Dropbox/EjsS_5.2/bin/config/";
    try { if ( "true".equals(System.getProperty("org.osp.launcher")) ) OSPRuntime.setLauncherMode(true); } catch (Exception exc) {}
    try {
      // Inside the EJS editor the library path is set here. Otherwise, or if this throws,
      // sourceFound stays false and the same path is set below.
      if (System.getProperty("osp_ejs")!=null) { // Running inside Ejs
        Simulation.setPathToLibrary(pathToLibrary);
        sourceFound = true;
      }
    }
    catch (Exception exc) { sourceFound = false; }
    
    try {
      // If the screen property is absent, parseInt(null) throws and the catch leaves the default
      // screen unchanged.
      String screen = System.getProperty("screen");
      EjsControl.setDefaultScreen(Integer.parseInt(screen));
    } catch (Exception ex) {}
    
    if ( !sourceFound ) // Not running inside Ejs, or setting the path failed
      Simulation.setPathToLibrary(pathToLibrary);

    return true;
  }

  public static void main(String [] args)  {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new mem2_TwoMassPulleySystem (args);
  }

  /**
   * Builds a model whose view targets drawingFrame inside the given window. It returns that
   * component so the caller can embed it, for example as a tab.
   */
  public static JComponent getModelPane(String [] startupArgs, final JFrame mainModelWindow) {
    if (!_common_initialization(startupArgs)) return null;

    mem2_TwoMassPulleySystem modelToAddAsTab = new mem2_TwoMassPulleySystem (
        "drawingFrame",
        mainModelWindow,
        null,
        null,
        startupArgs,
        true
    );

    return (JComponent)modelToAddAsTab._getView().getComponent ("drawingFrame");
  }


  public mem2_TwoMassPulleySystem() { this(null,null,null,null,null,false); }

  public mem2_TwoMassPulleySystem(String [] args)  { this(null,null,null,null,args,true); }

  public mem2_TwoMassPulleySystem(
      String viewTargetName,
      Frame parentFrame,
      URL _codebase,
      LauncherApplet _applet,
      String[]args,
      boolean _startsReset
  ) {
    // Control windows stay hidden while the simulation and view are built, and are shown again
    // once argument processing ends.
    ControlWindow.setKeepHidden(true);

    __theArguments = args;
    __theApplet = _applet;

    // If necessary, make the number format as in US (dot for the decimal separator)
    NumberFormat nf = NumberFormat.getInstance();
    // On a locale whose decimal separator is, for example, a comma, formatting switches to US. The
    // view's number patterns then print values such as 1.5 rather than 1,5.
    if (nf instanceof DecimalFormat) {
      char separator = ((DecimalFormat) nf).getDecimalFormatSymbols( ).getDecimalSeparator( );
      if (separator!='.') {
        Locale.setDefault(Locale.Category.FORMAT, Locale.US);
      }
    }

    // EJS start
    _simulation = new mem2_TwoMassPulleySystemSimulation(this, viewTargetName, parentFrame, _codebase, _startsReset);
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel () { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory()  { return _getModelDirectory(); }
  public View _getView ()                  { return _view; }
  public Simulation _getSimulation()       { return _simulation; }
  /**
   * One model step per display frame. At 20 frames per second and 0.05 s per step, simulated time
   * nominally advances 1 s per real second.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }


  /**
   * Restores the start values of the editable fields and re-enables both pages. The masses, mu,
   * ViewAns, a and tension are not assigned here. A fresh ODE object is created, and it
   * re-registers itself under DiffEqns, replacing the previous solver.
   */
  public void _resetModel() {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;

    TableSize = 10.0;
    m1size = 1.0;
    m2size = 1.0;
    pulleyRadius = 0.25*m1size;
    t = 0.0;
    g = 10.0;
    v = 0.0;
    x = 0.0;
    y = 0.0;

    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public void _initializeSolvers() {
    for (EjsS_ODE ode : _privateOdesList.values()) ode.initializeSolver();
  }
  public void _initializeModel() {
    __shouldBreak = false;
    _initializeSolvers();
  }
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }
  /**
   * __shouldBreak is cleared first so that a break requested in an earlier call does not cut this
   * step short.
   */
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
    if (__shouldBreak) return;
  }
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }
  public void _readFromViewAfterUpdate() {
  }
  public void _freeMemory() {
    // Ending the simulation comes before dropping the ODE reference, so that no event solver is
    // still running on the released object.
    getSimulation().setEnded(); // to make sure we exit all ODE event solvers
    _ODEi_evolution1 = null;
    System.gc(); // launch the garbage collector now!
  }

  protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>(); // Used internally
    // Public methods to use to access ODE solvers from the language

  public EjsS_ODE _getODE(String nameOfODE) { // Very general "raw" method to get the solver
    try { return _privateOdesList.get(nameOfODE); }
    catch (Exception exc) { return null; }
  }
  public InterpolatorEventSolver _getEventSolver(String nameOfODE) {
    try { return _privateOdesList.get(nameOfODE).getEventSolver(); }
    catch (Exception exc) { return null; }
  }
  public void _setSolverClass(String nameOfODE, Class<?> solverClass) {
    try { (_privateOdesList.get(nameOfODE)).setSolverClass(solverClass); }
    catch (Exception exc) { System.err.println ("There is no ODE with this name "+nameOfODE); }
  }
  /**
   * Delegates name matching to the ODE's string setter. It returns the resolved class name, or
   * null when the name is null, the ODE is unknown or no solver matches.
   */
  public String _setSolverClass(String nameOfODE, String solverClassName) {
    if (solverClassName==null) {
      System.err.println ("Null solver class name!");
      return null;
    }
    try { return (_privateOdesList.get(nameOfODE)).setSolverClass(solverClassName); }
    catch (Exception exc) {
      System.err.println ("There is no ODE with this name "+nameOfODE);
      return null;
    }
  }

  // The fields of the model
  public double TableSize = 10.0;

  public double m1;

  public double m2;

  public double m1size = 1.0;

  public double m2size = 1.0;

  /**
   * Follows m1size, so with the default size of 1.0 the pulley radius is 0.25.
   */
  public double pulleyRadius = 0.25*m1size;

  public double pulleyAngle;

  public double t = 0.0;

  public double g = 10.0;

  public double mu;

  public double v = 0.0;

  public double a;

  public double x = 0.0;

  public double y = 0.0;

  public double tension;

  public boolean ViewAns;

  private  boolean _isEnabled_evolution1 = true;
  private  boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }


// The constraints for the model
  public void _constraints1() {

// Converts the distance the cord has moved into the angle the pulley turns. With radius 0.25 and x
// = 1, the angle is -4 rad.
pulleyAngle = -x/pulleyRadius;
// Motion starts only when the hanging weight beats the maximum friction. For example, with m1 = 2,
// m2 = 1, mu = 0.2 and g = 10: 1 - 0.4 = 0.6 > 0, so a = 0.6 * 10 / 3 = 2.0. With mu = 0.6 the
// difference is -0.2, so a = 0.
if ( m2-mu*m1 > 0) {
a = (m2-mu*m1)*g/(m1+m2);
} else if ( (m2-mu*m1) <= 0) {
a = 0.0;
}

// Uses the same test as the acceleration. In the moving example above, tension = (10 - 2) * 1 = 8.
// When the system is at rest, tension equals the hanging weight, m2 * g.
if ( m2-mu*m1 > 0) {
tension = (g-a)*m2;
} else if ( m2-mu*m1 <= 0) {
tension = m2*g;
}
// With TableSize 10, the run pauses once x passes 8.5, which stops the table block short of the
// pulley.
if ( x > TableSize - 1.5 ) {
_pause();
} 
    return;
  }

  // Methods for the Custom Properties
  public double _method_for_pulley_x () {
// Places the pulley one unit in from the table end, offset by its radius: 9.25 with the default
// sizes.
return(pulleyRadius + TableSize - 1);
  }

  public double _method_for_pulley_sizeX () {
return(2*pulleyRadius);
  }

  public double _method_for_pulley_sizeY () {
return(2*pulleyRadius);
  }


  public double _method_for_uppercable_y () {
return 2*pulleyRadius;
  }

  public double _method_for_uppercable_sizeX () {
// The horizontal cable shortens as the block advances. It runs from x to the pulley at TableSize -
// 1 + pulleyRadius, so at x = 2 its length is 7.25.
return TableSize-1+pulleyRadius-x;
  }

  public double _method_for_sidecable_x () {
return TableSize-1+2*pulleyRadius;
  }

  public double _method_for_sidecable_sizeY () {
// The hanging cable lengthens downward as x grows, starting below the pulley centre by one radius.
return -pulleyRadius-x;
  }

  public double _method_for_mass2_side_x () {
return TableSize-1+2*pulleyRadius;
  }

  /**
   * The hanging block descends by exactly the distance the table block advances, because the cord
   * length is fixed.
   */
  public double _method_for_mass2_side_y () {
return -x;
  }

  public double _method_for_pulleySupport_x () {
return pulleyRadius + TableSize - 1;
  }

  public double _method_for_pulleySupport_sizeX () {
return -pulleyRadius;
  }

  public double _method_for_pulleySupport_sizeY () {
return -pulleyRadius;
  }

  public void _method_for_playPauseButton_actionOn () {
_play();
  }

  public void _method_for_playPauseButton_actionOff () {
_pause();
  }

  public void _method_for_resetButton_action () {
_reset();
  }

  public double _method_for_PositionValue_variable () {
return -x;
  }

  /**
   * Each slider re-initializes the model so that a changed mass or mu takes effect from the
   * initial state.
   */
  public void _method_for_m_blue_slider_action () {
_initialize();
  }

  public void _method_for_m_red_slider_action () {
_initialize();
  }

  public void _method_for_mu_slider_action () {
_initialize();
  }

  // ODE class for equations
  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;   // true when the user accepts to ignore errors
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    /**
     * __mustReinitialize restarts the solver from the pushed state. __mustUserReinitialize
     * requests the full user reinitialization, and it takes precedence when both are set.
     */
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      __solverClass = CashKarp45.class;
      __instantiateSolver();
      _privateOdesList.put("DiffEqns",this);
    }
    public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
    public void setSolverClass(Class<?> solverClass) { 
      __solverClass = solverClass; 
      __instantiateSolver(); 
    }
    /**
     * Matches lower-cased substrings in a fixed order. For example, Euler-Richardson contains both
     * euler and rich, RK4 maps to RK4, Fehlberg 7(8) contains 7 and gives Fehlberg78, and dopri853
     * contains 8 and gives Dopri853. If the class fails to load, only a stack trace is printed,
     * and the name is still returned.
     */
    public String setSolverClass(String newName) {
      final String solverPackage = "org.opensourcephysics.numerics.ode_solvers."; // Package of the solver classes
      String nm = newName.trim().toLowerCase();
      String fullname = null;
      if (nm.indexOf("euler")>=0) {
        if (nm.indexOf("rich")>=0) fullname = solverPackage+"rk.EulerRichardson";
        else fullname = solverPackage+"rk.Euler";
      }
      else if (nm.indexOf("verlet")>=0) fullname = solverPackage+"symplectic.VelocityVerlet";
      else if (nm.indexOf("runge")>=0) fullname = solverPackage+"rk.RK4";
      else if (nm.indexOf("rk4")>=0) fullname = solverPackage+"rk.RK4";
      else if (nm.indexOf("boga")>=0) fullname = solverPackage+"rk.BogackiShampine23";
      else if (nm.indexOf("cash")>=0) fullname = solverPackage+"rk.CashKarp45";
      else if (nm.indexOf("fehl")>=0) {
        if (nm.indexOf("7")>=0)  fullname = solverPackage+"rk.Fehlberg78";
        else fullname = solverPackage+"rk.Fehlberg8";
      }
      else if ((nm.indexOf("dorm")>=0) || (nm.indexOf("dopri")>=0)) {
        if (nm.indexOf("8")>=0) fullname = solverPackage+"rk.Dopri853";
        else fullname = solverPackage+"rk.Dopri5";
      }
      else if (nm.indexOf("radau")>=0) fullname = solverPackage+"rk.Radau5";
      else {
        System.err.println("There is no solver with this name "+nm);
        return null;
      }
      try { setSolverClass (Class.forName(fullname)); }
      catch (Exception exc) { exc.printStackTrace(); }
      return fullname;
    }
    private void __instantiateSolver() {
      // A new zeroed array compared against the model values flags reinitialization whenever x, v
      // or t is nonzero.
      __state = new double[3];
      __pushState();
      try {
        __solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
      }
      catch (Exception exc) { exc.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver (__solver, this);
      // Defers the solver settings to the next step, which calls initializeSolver first.
      __mustInitialize = true;
    }
    public void setEnabled(boolean isEnabled) {
      __isEnabled = isEnabled;
    }
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    public void initializeSolver() {
      __pushState();
      // 0.05 is the initial step. The same step, tolerance and internal-step limit are reapplied
      // on every step.
      __eventSolver.initialize(0.05);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0E-5,1.0E-5);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    private void __pushState() { // Keep this method internal
      int k = 0;
      // The order x, v, t must match getRate and the copy-back in __privateStep. Any model value
      // changed outside the solver, for example by a reset, forces reinitialization.
      if (__state[k] != x) { __mustReinitialize = true; } __state[k++] = x;
      if (__state[k] != v) { __mustReinitialize = true; } __state[k++] = v;
      if (__state[k] != t) { __mustReinitialize = true; } __state[k++] = t;
    }
    public void resetSolver() {
      __mustUserReinitialize = true;
    }
    public void automaticResetSolver() {
      __mustReinitialize = true;
    }
    private void __errorAction() {
      // Yes ignores all later errors. Cancel pauses the run. Every answer that reaches the end
      // schedules a reinitialization for the next step.
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int answer = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), 
          Simulation.getEjsString("ODEError.Continue"), 
            Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      if (answer==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (answer==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
    public double step()    { return __privateStep (false); } // we are not using maximum step
    public double solverStep() { return __privateStep (true); } // we ARE using maximum step
    /**
     * Order matters here. The solver is initialized if needed, its settings are reapplied, and the
     * current model values are pushed, which lets a pushed change raise the reinit flag. Only then
     * does the requested reinitialization run. After stepping, the solver state is copied back
     * into x, v and t. The returned dt is the time actually advanced.
     */
    private double __privateStep(boolean useMaxStep) {
      if (!__isEnabled) return 0;
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(0.05);
      __eventSolver.setInternalStepSize(0.05);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1.0E-5,1.0E-5);
      __pushState();
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize(); 
        __mustUserReinitialize = false;
        __mustReinitialize = false;  /* Other reinitialization no longer needed */
        if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      else if (__mustReinitialize) {
        __eventSolver.reinitialize(); 
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      double dt = (useMaxStep? __eventSolver.maxStep(): __eventSolver.step()) ;
      int k=0;
      x = __state[k++];
      v = __state[k++];
      t = __state[k++];
      if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      return dt;
    }
    public double[] getState() { return __state; }
    public void getRate(double [] _state_, double [] _rate_) { 
      // t' is 1, so the last rate is always the time derivative. a is the value from the last
      // constraints pass and is held constant during the step.
      _rate_ [_rate_.length-1] = 0.0; // if it gets to the end it does not have to do more. Just step and update the time
      // realVars
      int j=0;
      double x = _state_[j++];
      double v = _state_[j++];
      double t = _state_[j++];
      // rate_Vars
      j=0;
      _rate_[j++] = v;
      _rate_[j++] = a;
      _rate_[j++] = 1.0;
    }
  } // end of _ODE_evolution1 class

  // Methods added to enable printing
  public void _setPageEnabled(String pageNumber, boolean enable) {
    boolean found = false;
    // Re-enabling or disabling the equations flags an automatic solver reset, so stepping restarts
    // from the current state.
    if (("DiffEqns".equals(pageNumber))) { found = true; _isEnabled_evolution1 = enable; _automaticResetSolvers(); }
    if (("FixRel Page".equals(pageNumber))) { found = true; _isEnabled_constraints1 = enable; }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageNumber);
  } // end of _setPageEnabled() method


}
