/*
 * Builds one app screen holding a text box, a button, a canvas, two hidden images, a speech
 * recognizer and a sound, and runs that screen's event handlers. run(CallContext) goes through
 * each component, handler, event and property and picks one of two paths: when the runtime reports
 * a REPL it acts at once, and otherwise it pushes entries onto the pending lists. $define then
 * replays those lists in a fixed order: event registration, global values, after-creation
 * promises, component creation, property thunks and initialize calls. The form environment maps
 * symbols to components, handler procedures, the repl flag and the form itself, and dispatchEvent
 * uses it to route each incoming event. Pressing the button starts speech recognition, and the
 * recognized text decides which image's file name becomes the canvas background and whether the
 * sound plays.
 */
package valvadex.ai_gozzilajp.oto;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Canvas;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Image;
import com.google.devtools.simple.runtime.components.android.Sound;
import com.google.devtools.simple.runtime.components.android.SpeechRecognizer;
import com.google.devtools.simple.runtime.components.android.TextBox;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form so the runtime can treat it as the screen, and implements Runnable so run() can
 * execute the setup body under a Kawa CallContext.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Interned Kawa symbols naming runtime procedures, components, properties, events and type
     * tags; SimpleSymbol.valueOf returns the same object for equal names, so these act as keys in
     * the form environment.
     */
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol PROCESS_EXCEPTION;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    static final SimpleSymbol DEBUG_FORM;
    static final SimpleSymbol CLOSE_BRACKET;
    static final SimpleSymbol RESULT_INDICATOR;
    static final SimpleSymbol FAILURE;
    static final SimpleSymbol RETURN_TAG_ENDER;
    static final SimpleSymbol BLOCK_ID_INDICATOR;
    static final SimpleSymbol OPEN_BRACKET;
    static final SimpleSymbol SOURCE;
    static final SimpleSymbol AFTER_GETTING_TEXT;
    static final SimpleSymbol SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT;
    static final SimpleSymbol PLAY;
    static final SimpleSymbol SOUND1;
    static final SimpleSymbol BACKGROUND_IMAGE;
    static final SimpleSymbol TEXT;
    static final PairWithPosition TEXT_EQUALS_ARGS;
    static final SimpleSymbol RESULT;
    static final SimpleSymbol BEFORE_GETTING_TEXT;
    static final SimpleSymbol SPEECH_RECOGNIZER1_BEFORE_GETTING_TEXT;
    static final SimpleSymbol IMAGE2;
    static final SimpleSymbol WIDTH;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol VISIBLE;
    static final SimpleSymbol PICTURE;
    static final SimpleSymbol NUMBER_TYPE;
    /**
     * The number passed as both Height and Width of Image1.
     */
    static final IntNum MINUS_TWO;
    static final SimpleSymbol HEIGHT;
    static final SimpleSymbol IMAGE1;
    static final FString CANVAS_CLASS_NAME;
    static final SimpleSymbol CANVAS1;
    static final FString CANVAS_REPL_CLASS_NAME;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol INPUT_SOUNDS_CLICK;
    static final SimpleSymbol GET_TEXT;
    static final SimpleSymbol SPEECH_RECOGNIZER1;
    static final FString BUTTON_CLASS_NAME;
    static final SimpleSymbol TEXT_PROPERTY;
    static final SimpleSymbol INPUT_SOUNDS;
    static final FString BUTTON_REPL_CLASS_NAME;
    static final FString TEXTBOX_CLASS_NAME;
    static final SimpleSymbol HINT;
    static final SimpleSymbol TEXTBOX1;
    static final FString TEXTBOX_REPL_CLASS_NAME;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol NULL_VALUE;
    static final SimpleSymbol GET;
    static final SimpleSymbol SHOW;
    /**
     * The duration argument given to Toast.makeText when an error is shown in the REPL.
     */
    static final IntNum TOAST_DURATION;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol MAKE_TEXT;
    static final Class TOAST_CLASS;
    static final SimpleSymbol REPL;
    static final SimpleSymbol FORM_NAME;
    /**
     * Thread-local locations of the runtime's report markers, read with get in processException;
     * reading one that is unbound raises UnboundLocationException.
     */
    static final Location OPEN_BRACKET_LOCATION;
    static final Location BLOCK_ID_INDICATOR_LOCATION;
    static final Location RETURN_TAG_ENDER_LOCATION;
    static final Location FAILURE_LOCATION;
    static final Location RESULT_INDICATOR_LOCATION;
    static final Location CLOSE_BRACKET_LOCATION;
    /**
     * Holds the live form once $define stores it before building components; the screenForX
     * helpers return it as each component's container, so it stays null from the start of run
     * until that point.
     */
    public static Screen1 Screen1;
    static final FString SOUND_REPL_CLASS_NAME;
    static final FString SOUND_CLASS_NAME;
    static final FString SPEECH_RECOGNIZER_CLASS_NAME;
    static final FString SPEECH_RECOGNIZER_REPL_CLASS_NAME;
    static final FString IMAGE2_REPL_CLASS_NAME;
    static final FString IMAGE2_CLASS_NAME;
    static final FString IMAGE1_CLASS_NAME;
    static final FString IMAGE1_REPL_CLASS_NAME;
    /**
     * Maps symbols to components, handler procedures, the repl flag and the form itself; created
     * by run, so lookups before run see no environment.
     */
    public Environment form$Mnenvironment;
    /**
     * Receives each global value computed by $define, starting with *the-null-value*.
     */
    public Environment global$Mnvar$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Pending lists built with cons, so the newest entry comes first; $define reverses the global
     * vars, after-creation and component lists to replay them in queueing order, while events are
     * walked head first.
     */
    public LList events$Mnto$Mnregister;
    public LList components$Mnto$Mncreate;
    public LList global$Mnvars$Mnto$Mncreate;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Location of *debug-form*; run sets it to FALSE, which turns androidLogForm into a no-op.
     */
    public final Location $Stdebug$Mnform$St;
    /**
     * Procedure objects for the form's own helpers; each carries a selector that Screen1Frame
     * switches on to reach the matching method.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    /**
     * Zero-argument thunks kept in static fields so run can pass them as promise bodies, REPL
     * property setters or queued init thunks.
     */
    static ModuleMethod nullValueProc;
    public final ModuleMethod $define;
    static ModuleMethod setScreenTitleProc;
    static ModuleMethod setTextBox1HintProc;
    static ModuleMethod screenForTextBox1Proc;
    static ModuleMethod initTextBox1HintProc;
    static ModuleMethod setInputSoundsTextProc;
    static ModuleMethod screenForInputSoundsProc;
    static ModuleMethod initInputSoundsTextProc;
    public final ModuleMethod input_sounds$Click;
    static ModuleMethod screenForCanvas1Proc;
    static ModuleMethod setImage1PropertiesProc;
    static ModuleMethod screenForImage1Proc;
    static ModuleMethod initImage1PropertiesProc;
    static ModuleMethod setImage2PropertiesProc;
    static ModuleMethod screenForImage2Proc;
    static ModuleMethod initImage2PropertiesProc;
    static ModuleMethod screenForSpeechRecognizer1Proc;
    public final ModuleMethod SpeechRecognizer1$BeforeGettingText;
    public final ModuleMethod SpeechRecognizer1$AfterGettingText;
    static ModuleMethod setSound1SourceProc;
    static ModuleMethod screenForSound1Proc;
    static ModuleMethod initSound1SourceProc;
    /**
     * Filled by $define through set-field! using the component symbol, so each field name has to
     * equal its symbol exactly, such as TextBox1 or input_sounds.
     */
    public Canvas Canvas1;
    public Image Image1;
    public Image Image2;
    public Sound Sound1;
    public SpeechRecognizer SpeechRecognizer1;
    public TextBox TextBox1;
    public Button input_sounds;
    
    /**
     * Registers the module, then builds every ModuleMethod on one shared frame. The last argument
     * packs the arity as min plus max times 4096: 4097 takes exactly one argument, 8193 one or
     * two, 8194 exactly two, 16388 exactly four and 0 none.
     */
    public Screen1() {
        ModuleInfo.register(this);
        this.$Stdebug$Mnform$St = Location.make(Screen1.DEBUG_FORM);
        final Screen1Frame frame = new Screen1Frame();
        // Must be set before any of these methods is called, because the frame forwards instance
        // calls such as $define and the event handlers to this field.
        frame.form = this;
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Screen1.ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Screen1.ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Screen1.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Screen1.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Screen1.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Screen1.ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Screen1.ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Screen1.ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Screen1.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 11, Screen1.PROCESS_EXCEPTION, 4097);
        this.dispatchEvent = new ModuleMethod(frame, 12, Screen1.DISPATCH_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 13, Screen1.LOOKUP_HANDLER, 8194);
        // The selector numbers given here must match the case labels in Screen1Frame, or calls
        // fall through to ModuleBody's defaults.
        Screen1.nullValueProc = new ModuleMethod(frame, 14, null, 0);
        Screen1.nullValueProc.setProperty("source-location", "/tmp/runtime6055189129477191851.scm:524");
        this.$define = new ModuleMethod(frame, 15, "$define", 0);
        Screen1.setScreenTitleProc = new ModuleMethod(frame, 16, null, 0);
        Screen1.setTextBox1HintProc = new ModuleMethod(frame, 17, null, 0);
        Screen1.screenForTextBox1Proc = new ModuleMethod(frame, 18, null, 0);
        Screen1.initTextBox1HintProc = new ModuleMethod(frame, 19, null, 0);
        Screen1.setInputSoundsTextProc = new ModuleMethod(frame, 20, null, 0);
        Screen1.screenForInputSoundsProc = new ModuleMethod(frame, 21, null, 0);
        Screen1.initInputSoundsTextProc = new ModuleMethod(frame, 22, null, 0);
        this.input_sounds$Click = new ModuleMethod(frame, 23, Screen1.INPUT_SOUNDS_CLICK, 0);
        Screen1.screenForCanvas1Proc = new ModuleMethod(frame, 24, null, 0);
        Screen1.setImage1PropertiesProc = new ModuleMethod(frame, 25, null, 0);
        Screen1.screenForImage1Proc = new ModuleMethod(frame, 26, null, 0);
        Screen1.initImage1PropertiesProc = new ModuleMethod(frame, 27, null, 0);
        Screen1.setImage2PropertiesProc = new ModuleMethod(frame, 28, null, 0);
        Screen1.screenForImage2Proc = new ModuleMethod(frame, 29, null, 0);
        Screen1.initImage2PropertiesProc = new ModuleMethod(frame, 30, null, 0);
        Screen1.screenForSpeechRecognizer1Proc = new ModuleMethod(frame, 31, null, 0);
        this.SpeechRecognizer1$BeforeGettingText = new ModuleMethod(frame, 32, Screen1.SPEECH_RECOGNIZER1_BEFORE_GETTING_TEXT, 0);
        this.SpeechRecognizer1$AfterGettingText = new ModuleMethod(frame, 33, Screen1.SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT, 4097);
        Screen1.setSound1SourceProc = new ModuleMethod(frame, 34, null, 0);
        Screen1.screenForSound1Proc = new ModuleMethod(frame, 35, null, 0);
        Screen1.initSound1SourceProc = new ModuleMethod(frame, 36, null, 0);
    }
    
    /**
     * Describes the whole screen. Before each component, handler or event it reads the runtime's
     * *this-is-the-repl*: any value other than FALSE acts at once and writes results to the
     * context's consumer, while FALSE queues the work for $define.
     */
    public final void run(final CallContext callContext) throws Throwable {
        final Consumer consumer = callContext.consumer;
        // The runtime module is found and run first so that its locations, such as
        // *this-is-the-repl* and *this-form*, are bound before they are read below.
        final Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable)runtimeModule;
        }
        catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        this.$Stdebug$Mnform$St.set(Boolean.FALSE);
        // Names the form environment after the form symbol, Screen1, and the globals environment
        // Screen1-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Screen1.FORM_NAME));
        final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Screen1.FORM_NAME), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName.toString());
        Screen1.Screen1 = null;
        this.form$Mnname$Mnsymbol = Screen1.FORM_NAME;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // Binds repl to FALSE in the form environment; processException reads this binding to
        // choose between the REPL report and the alert that ends the app.
        this.addToFormEnvironment(Screen1.REPL, Boolean.FALSE);
        final Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runnableAgain;
        try {
            runnableAgain = (Runnable)runtimeModuleAgain;
        }
        catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runnableAgain.run();
        Object titleRepl;
        try {
            // If the runtime location is unbound, a source position is attached to the exception
            // before it is rethrown; each later read follows the same pattern.
            titleRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 8, 1);
            throw e;
        }
        // In the REPL the title is set immediately; otherwise a promise over setScreenTitleProc is
        // queued and forced by $define after the form has bound its own name.
        if (titleRepl != Boolean.FALSE) {
            Values.writeValues(runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.FORM_NAME), Screen1.TITLE, "Screen1", Screen1.TEXT), consumer);
        }
        else {
            this.addToFormDoAfterCreation(new Promise(Screen1.setScreenTitleProc));
        }
        this.TextBox1 = null;
        Object textBox1Repl;
        try {
            textBox1Repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 11, 1);
            throw e;
        }
        // REPL mode creates the TextBox now with setTextBox1HintProc as its property thunk;
        // otherwise a descriptor of container promise, class name, symbol and initTextBox1HintProc
        // is queued. The promise yields Screen1.Screen1 only when forced, which $define does after
        // storing the form.
        if (textBox1Repl != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.TEXTBOX_REPL_CLASS_NAME, Screen1.TEXTBOX1, Screen1.setTextBox1HintProc), consumer);
        }
        else {
            this.addToComponents(new Promise(Screen1.screenForTextBox1Proc), Screen1.TEXTBOX_CLASS_NAME, Screen1.TEXTBOX1, Screen1.initTextBox1HintProc);
        }
        this.input_sounds = null;
        Object inputSoundsRepl;
        try {
            inputSoundsRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 14, 1);
            throw e;
        }
        if (inputSoundsRepl != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.BUTTON_REPL_CLASS_NAME, Screen1.INPUT_SOUNDS, Screen1.setInputSoundsTextProc), consumer);
        }
        else {
            this.addToComponents(new Promise(Screen1.screenForInputSoundsProc), Screen1.BUTTON_CLASS_NAME, Screen1.INPUT_SOUNDS, Screen1.initInputSoundsTextProc);
        }
        Object clickHandlerRepl;
        try {
            clickHandlerRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 16, 1);
            throw e;
        }
        // The click handler is bound under input_sounds$Click, the name dispatchEvent later looks
        // up for a Click event from input_sounds.
        if (clickHandlerRepl != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Screen1.INPUT_SOUNDS_CLICK, this.input_sounds$Click);
        }
        else {
            this.addToFormEnvironment(Screen1.INPUT_SOUNDS_CLICK, this.input_sounds$Click);
        }
        Object clickEventRepl;
        try {
            clickEventRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 16, 1);
            throw e;
        }
        // In the REPL the event is registered at once with the runtime's current form; otherwise
        // the pair of input_sounds and Click is queued for $define to register.
        if (clickEventRepl != Boolean.FALSE) {
            Object clickForm;
            try {
                clickForm = runtime.$Stthis$Mnform$St.get();
            }
            catch (UnboundLocationException e) {
                e.setLine("/tmp/runtime6055189129477191851.scm", 607, 91);
                throw e;
            }
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)clickForm, "input_sounds", "Click");
        }
        else {
            this.addToEvents(Screen1.INPUT_SOUNDS, Screen1.CLICK);
        }
        this.Canvas1 = null;
        Object canvas1Repl;
        try {
            canvas1Repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 23, 1);
            throw e;
        }
        // Canvas1 passes FALSE instead of a property thunk, so $define skips its property step;
        // SpeechRecognizer1 below does the same.
        if (canvas1Repl != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.CANVAS_REPL_CLASS_NAME, Screen1.CANVAS1, Boolean.FALSE), consumer);
        }
        else {
            this.addToComponents(new Promise(Screen1.screenForCanvas1Proc), Screen1.CANVAS_CLASS_NAME, Screen1.CANVAS1, Boolean.FALSE);
        }
        this.Image1 = null;
        Object image1Repl;
        try {
            image1Repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 25, 1);
            throw e;
        }
        if (image1Repl != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.IMAGE1_REPL_CLASS_NAME, Screen1.IMAGE1, Screen1.setImage1PropertiesProc), consumer);
        }
        else {
            this.addToComponents(new Promise(Screen1.screenForImage1Proc), Screen1.IMAGE1_CLASS_NAME, Screen1.IMAGE1, Screen1.initImage1PropertiesProc);
        }
        this.Image2 = null;
        Object image2Repl;
        try {
            image2Repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 31, 1);
            throw e;
        }
        if (image2Repl != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.IMAGE2_REPL_CLASS_NAME, Screen1.IMAGE2, Screen1.setImage2PropertiesProc), consumer);
        }
        else {
            this.addToComponents(new Promise(Screen1.screenForImage2Proc), Screen1.IMAGE2_CLASS_NAME, Screen1.IMAGE2, Screen1.initImage2PropertiesProc);
        }
        this.SpeechRecognizer1 = null;
        Object speechRecognizer1Repl;
        try {
            speechRecognizer1Repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 35, 1);
            throw e;
        }
        if (speechRecognizer1Repl != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.SPEECH_RECOGNIZER_REPL_CLASS_NAME, Screen1.SPEECH_RECOGNIZER1, Boolean.FALSE), consumer);
        }
        else {
            this.addToComponents(new Promise(Screen1.screenForSpeechRecognizer1Proc), Screen1.SPEECH_RECOGNIZER_CLASS_NAME, Screen1.SPEECH_RECOGNIZER1, Boolean.FALSE);
        }
        Object beforeHandlerRepl;
        try {
            beforeHandlerRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 36, 1);
            throw e;
        }
        // Both speech events follow the click pattern: the handler is bound under its full name
        // first, then the event is registered or queued.
        if (beforeHandlerRepl != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Screen1.SPEECH_RECOGNIZER1_BEFORE_GETTING_TEXT, this.SpeechRecognizer1$BeforeGettingText);
        }
        else {
            this.addToFormEnvironment(Screen1.SPEECH_RECOGNIZER1_BEFORE_GETTING_TEXT, this.SpeechRecognizer1$BeforeGettingText);
        }
        Object beforeEventRepl;
        try {
            beforeEventRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 36, 1);
            throw e;
        }
        if (beforeEventRepl != Boolean.FALSE) {
            Object beforeForm;
            try {
                beforeForm = runtime.$Stthis$Mnform$St.get();
            }
            catch (UnboundLocationException e) {
                e.setLine("/tmp/runtime6055189129477191851.scm", 607, 91);
                throw e;
            }
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)beforeForm, "SpeechRecognizer1", "BeforeGettingText");
        }
        else {
            this.addToEvents(Screen1.SPEECH_RECOGNIZER1, Screen1.BEFORE_GETTING_TEXT);
        }
        Object afterHandlerRepl;
        try {
            afterHandlerRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 41, 1);
            throw e;
        }
        if (afterHandlerRepl != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Screen1.SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT, this.SpeechRecognizer1$AfterGettingText);
        }
        else {
            this.addToFormEnvironment(Screen1.SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT, this.SpeechRecognizer1$AfterGettingText);
        }
        Object afterEventRepl;
        try {
            afterEventRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 41, 1);
            throw e;
        }
        if (afterEventRepl != Boolean.FALSE) {
            Object afterForm;
            try {
                afterForm = runtime.$Stthis$Mnform$St.get();
            }
            catch (UnboundLocationException e) {
                e.setLine("/tmp/runtime6055189129477191851.scm", 607, 91);
                throw e;
            }
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)afterForm, "SpeechRecognizer1", "AfterGettingText");
        }
        else {
            this.addToEvents(Screen1.SPEECH_RECOGNIZER1, Screen1.AFTER_GETTING_TEXT);
        }
        this.Sound1 = null;
        Object sound1Repl;
        try {
            sound1Repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
        }
        catch (UnboundLocationException e) {
            e.setLine("/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 65, 1);
            throw e;
        }
        if (sound1Repl != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.SOUND_REPL_CLASS_NAME, Screen1.SOUND1, Screen1.setSound1SourceProc), consumer);
        }
        else {
            this.addToComponents(new Promise(Screen1.screenForSound1Proc), Screen1.SOUND_CLASS_NAME, Screen1.SOUND1, Screen1.initSound1SourceProc);
        }
        // Runs after every component, handler and event above has been created or queued.
        runtime.initRuntime(Boolean.FALSE);
    }
    
    /**
     * Writes the message to the Android log under tag YAIL only when *debug-form* is not FALSE,
     * returning the int from Log.i wrapped as an IntNum; otherwise it returns the empty Values. A
     * null message is logged as null.
     */
    public Object androidLogForm(final Object message) {
        Object logged = Values.empty;
        Object debug;
        try {
            debug = this.$Stdebug$Mnform$St.get();
        }
        catch (UnboundLocationException ex) {
            ex.setLine("/tmp/runtime6055189129477191851.scm", 278, 10);
            throw ex;
        }
        if (debug != Boolean.FALSE) {
            logged = IntNum.make(Log.i("YAIL", (message == null) ? null : message.toString()));
        }
        return logged;
    }
    
    /**
     * Logs the binding first, then stores it; a later put with the same symbol replaces the
     * earlier value.
     */
    public void addToFormEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, object }));
        this.form$Mnenvironment.put(name, object);
    }
    
    /**
     * Returns the default value when there is no form environment or the name is unbound in it.
     */
    public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
        final boolean hasEnvironment = this.form$Mnenvironment != null;
        boolean useDefault;
        if (hasEnvironment) {
            useDefault = !this.form$Mnenvironment.isBound(name);
        }
        else {
            useDefault = true;
        }
        return useDefault ? defaultValue : this.form$Mnenvironment.get(name);
    }
    
    /**
     * A missing binding reads as FALSE, which processException treats as not being in the REPL.
     */
    public Object lookupInFormEnvironment(final Symbol name) {
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }
    
    /**
     * Reads the environment with no null check, so it needs run to have created the environment
     * first.
     */
    public boolean isBoundInFormEnvironment(final Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }
    
    public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
        this.androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, object }));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }
    
    /**
     * Pushes a pair of component name and event name onto the front of the pending events.
     */
    public void addToEvents(final Object componentName, final Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }
    
    /**
     * Pushes a four-element descriptor of container promise, class name, symbol, and init thunk or
     * FALSE; $define reads the parts by position with car, cadr, caddr and cadddr.
     */
    public void addToComponents(final Object containerPromise, final Object componentType, final Object componentName, final Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerPromise, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }
    
    /**
     * Stores the variable and its value thunk as a two-element list, read back with car and cadr.
     */
    public void addToGlobalVars(final Object var, final Object valueThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), this.global$Mnvars$Mnto$Mncreate);
    }
    
    /**
     * The thunk is usually a Promise, which $define forces rather than calls.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }
    
    /**
     * In the REPL the error is toasted and written out for the blocks editor; otherwise an alert ends the app.
     */
    public Object processException(final Object exception) {
        try {
            Values values;
            // The repl binding, set to FALSE by run, picks the branch; a missing binding also
            // reads as FALSE.
            if (this.lookupInFormEnvironment(Screen1.REPL) != Boolean.FALSE) {
                // toastAllowed comes from Form; when it returns false, the REPL branch reports
                // nothing.
                if (this.toastAllowed()) {
                    // Calls Toast.makeText(this, message, 5) and then show, through Kawa's
                    // reflective invoke and named-part access.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { Screen1.TOAST_CLASS, Screen1.MAKE_TEXT, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Screen1.GET_MESSAGE)), Screen1.TOAST_DURATION }), Screen1.SHOW));
                    // Builds a nine-part report: open bracket, the word Problem, the block id
                    // marker, block id 0, the return tag ender, the failure marker, the result
                    // indicator, the exception message and the close bracket. The parts are
                    // joined, written to the current output port and flushed.
                    final Object[] reportParts = new Object[9];
                    Object openBracket;
                    try {
                        openBracket = Screen1.OPEN_BRACKET_LOCATION.get();
                    }
                    catch (UnboundLocationException ex) {
                        ex.setLine("/tmp/runtime6055189129477191851.scm", 369, 33);
                        throw ex;
                    }
                    reportParts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, Screen1.GET));
                    reportParts[1] = "Problem";
                    Object blockIdIndicator;
                    try {
                        blockIdIndicator = Screen1.BLOCK_ID_INDICATOR_LOCATION.get();
                    }
                    catch (UnboundLocationException ex) {
                        ex.setLine("/tmp/runtime6055189129477191851.scm", 371, 33);
                        throw ex;
                    }
                    reportParts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, Screen1.GET));
                    reportParts[3] = "0";
                    Object returnTagEnder;
                    try {
                        returnTagEnder = Screen1.RETURN_TAG_ENDER_LOCATION.get();
                    }
                    catch (UnboundLocationException ex) {
                        ex.setLine("/tmp/runtime6055189129477191851.scm", 373, 33);
                        throw ex;
                    }
                    reportParts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, Screen1.GET));
                    Object failure;
                    try {
                        failure = Screen1.FAILURE_LOCATION.get();
                    }
                    catch (UnboundLocationException ex) {
                        ex.setLine("/tmp/runtime6055189129477191851.scm", 374, 33);
                        throw ex;
                    }
                    reportParts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, Screen1.GET));
                    Object resultIndicator;
                    try {
                        resultIndicator = Screen1.RESULT_INDICATOR_LOCATION.get();
                    }
                    catch (UnboundLocationException ex) {
                        ex.setLine("/tmp/runtime6055189129477191851.scm", 375, 33);
                        throw ex;
                    }
                    reportParts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, Screen1.GET));
                    reportParts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Screen1.GET_MESSAGE));
                    Object closeBracket;
                    try {
                        closeBracket = Screen1.CLOSE_BRACKET_LOCATION.get();
                    }
                    catch (UnboundLocationException ex) {
                        ex.setLine("/tmp/runtime6055189129477191851.scm", 377, 33);
                        throw ex;
                    }
                    reportParts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, Screen1.GET));
                    ports.display(strings.stringAppend(reportParts));
                    ports.forceOutput();
                    values = Values.empty;
                }
                else {
                    values = Values.empty;
                }
            }
            else {
                // Outside the REPL it shows an alert with the message, the error type for a
                // YailRuntimeError or Runtime Error for anything else, and an End Application
                // button.
                final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Screen1.GET_MESSAGE));
                RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
                values = Values.empty;
            }
            return values;
        }
        catch (Throwable t) {
            // Any throwable from the reflective calls leaves through rethrow without being
            // wrapped.
            throw rethrow(t);
        }
    }
    
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
        final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled;
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                final Object handler = this.lookupHandler(componentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable t) {
                    this.androidLogForm(t.getMessage());
                    this.processException(t);
                    handled = false;
                }
            }
            else {
                handled = false;
            }
        }
        else {
            // A component name that is not bound unregisters the event, so this form stops
            // receiving it.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }
    
    public Object lookupHandler(final Object componentName, final Object eventName) {
        // Null names become null strings; the joined full event name is turned into a symbol and
        // looked up, giving FALSE when no handler is bound.
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
    }
    
    /**
     * Entry point that runs the setup and then builds the screen. Failures from run are logged and
     * reported, but building continues with whatever run had queued.
     */
    public void $define() throws Throwable {
        Language.setDefaultLanguage(Scheme.getInstance());
        try {
            this.run();
        }
        catch (Exception ex) {
            this.androidLogForm(ex.getMessage());
            this.processException(ex);
        }
        // Must come before component creation: the container promises return this static field, so
        // forcing them earlier would give null.
        Screen1.Screen1 = this;
        // Binds the form under its own symbol, the name setScreenTitle passes to
        // lookupAndVerifyComponent.
        this.addToFormEnvironment(Screen1.FORM_NAME, this);
        Object eventsRest = this.events$Mnto$Mnregister;
        // Events are walked head first, so the last queued event registers first; a list tail that
        // is not a Pair raises WrongType.
        while (eventsRest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair)eventsRest;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, (String)null, -4, eventsRest);
            }
            final Object eventInfo = pair.getCar();
            final Object componentName = lists.car.apply1(eventInfo);
            final String name = (componentName == null) ? null : componentName.toString();
            final Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, name, (eventName == null) ? null : eventName.toString());
            eventsRest = pair.getCdr();
        }
        try {
            // The null-value global is pushed last, so after the reverse it is created after any
            // other queued globals; its thunk returns null, so *the-null-value* is bound to null.
            this.addToGlobalVars(Screen1.NULL_VALUE, Screen1.nullValueProc);
            Object varsRest = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
            while (varsRest != LList.Empty) {
                Pair varPair;
                try {
                    varPair = (Pair)varsRest;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, (String)null, -4, varsRest);
                }
                final Object varValue = varPair.getCar();
                final Object var = lists.car.apply1(varValue);
                final Object valueThunk = lists.cadr.apply1(varValue);
                Symbol symbol;
                try {
                    symbol = (Symbol)var;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 0, var);
                }
                // Each value thunk is called now, and its result, not the thunk, is stored.
                this.addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valueThunk));
                varsRest = varPair.getCdr();
            }
            // Queued promises, here only the title setter, are forced in the order run queued
            // them.
            Object afterRest = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
            while (afterRest != LList.Empty) {
                Pair afterPair;
                try {
                    afterPair = (Pair)afterRest;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, (String)null, -4, afterRest);
                }
                misc.force(afterPair.getCar());
                afterRest = afterPair.getCdr();
            }
            // Reversing restores run's order; for this screen TextBox1 is built first and Sound1
            // last, and the same reversed list is reused by the two passes below.
            final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
            Object createRest = componentDescriptors;
            while (createRest != LList.Empty) {
                Pair createPair;
                try {
                    createPair = (Pair)createRest;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, (String)null, -4, createRest);
                }
                final Object componentInfo = createPair.getCar();
                final Object componentName = lists.caddr.apply1(componentInfo);
                // Forces the container promise, then instantiates the class named by cadr, passing
                // that container to the constructor.
                final Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), misc.force(lists.car.apply1(componentInfo)));
                // Stores the new component in the field named by its symbol, then binds the same
                // object in the form environment so dispatchEvent's identity check can match it.
                SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                Symbol symbol;
                try {
                    symbol = (Symbol)componentName;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 0, componentName);
                }
                this.addToFormEnvironment(symbol, componentObject);
                createRest = createPair.getCdr();
            }
            // Property thunks run only after every component exists, since a thunk looks
            // components up by symbol; FALSE entries such as Canvas1's are skipped.
            Object initRest = componentDescriptors;
            while (initRest != LList.Empty) {
                Pair initPair;
                try {
                    initPair = (Pair)initRest;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, (String)null, -4, initRest);
                }
                final Object componentInfo = initPair.getCar();
                final Object initThunk = lists.cadddr.apply1(componentInfo);
                if (initThunk != Boolean.FALSE) {
                    Scheme.applyToArgs.apply1(initThunk);
                }
                initRest = initPair.getCdr();
            }
            // Last, each component field is read back by name and passed to callInitialize.
            Object initializeRest = componentDescriptors;
            while (initializeRest != LList.Empty) {
                Pair initializePair;
                try {
                    initializePair = (Pair)initializeRest;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, (String)null, -4, initializeRest);
                }
                final Object componentInfo = initializePair.getCar();
                final Object componentName = lists.caddr.apply1(componentInfo);
                this.callInitialize(SlotGet.field.apply2(this, componentName));
                initializeRest = initializePair.getCdr();
            }
        }
        catch (YailRuntimeError yailRuntimeError) {
            this.processException(yailRuntimeError);
        }
    }
    
    /**
     * Joins the names of the given symbols into one symbol; for example, Image1 and Picture give
     * Image1Picture. Names are consed in reverse and then reversed in place, so argument order is
     * kept, and a non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend(final Object... symbols) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(symbols, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair)rest;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, (String)null, -4, rest);
            }
            rest = pair.getCdr();
            final Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol)car;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence)joined;
        }
        catch (ClassCastException ex) {
            throw new WrongType(ex, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }
    
    /**
     * Value thunk for *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }
    
    /**
     * Container provider for a queued component; like the other screenForX helpers, it returns the
     * static form, which is null until $define stores it.
     */
    static Screen1 screenForTextBox1() {
        return Screen1.Screen1;
    }
    
    static Screen1 screenForInputSounds() {
        return Screen1.Screen1;
    }
    
    /**
     * Marks this form as the runtime's current form, then calls GetText on SpeechRecognizer1 with
     * no arguments; the recognized text arrives later through AfterGettingText.
     */
    public Object input_sounds$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Screen1.SPEECH_RECOGNIZER1, Screen1.GET_TEXT, LList.Empty, LList.Empty);
    }
    
    static Screen1 screenForCanvas1() {
        return Screen1.Screen1;
    }
    
    static Screen1 screenForImage1() {
        return Screen1.Screen1;
    }
    
    /**
     * Used in the REPL right after Image1 is created: sets Height and Width to -2 as numbers,
     * Picture to kitty.png and Visible to FALSE.
     */
    static Object setImage1Properties() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.HEIGHT, Screen1.MINUS_TWO, Screen1.NUMBER_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.PICTURE, "kitty.png", Screen1.TEXT);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.VISIBLE, Boolean.FALSE, Screen1.BOOLEAN_TYPE);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.WIDTH, Screen1.MINUS_TWO, Screen1.NUMBER_TYPE);
    }
    
    /**
     * Queued counterpart run by $define once all components exist; it sets the same four values as
     * setImage1Properties.
     */
    static Object initImage1Properties() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.HEIGHT, Screen1.MINUS_TWO, Screen1.NUMBER_TYPE);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.PICTURE, "kitty.png", Screen1.TEXT);
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.VISIBLE, Boolean.FALSE, Screen1.BOOLEAN_TYPE);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.WIDTH, Screen1.MINUS_TWO, Screen1.NUMBER_TYPE);
    }
    
    /**
     * Sets Image2's picture file and hides the image; the canvas copies this Picture when the
     * recognized text does not match.
     */
    static Object setImage2Properties() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE2), Screen1.PICTURE, "\u7121\u984c.png", Screen1.TEXT);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE2), Screen1.VISIBLE, Boolean.FALSE, Screen1.BOOLEAN_TYPE);
    }
    
    static Screen1 screenForImage2() {
        return Screen1.Screen1;
    }
    
    /**
     * Queued counterpart of setImage2Properties with the same two values.
     */
    static Object initImage2Properties() throws Throwable {
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE2), Screen1.PICTURE, "\u7121\u984c.png", Screen1.TEXT);
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.IMAGE2), Screen1.VISIBLE, Boolean.FALSE, Screen1.BOOLEAN_TYPE);
    }
    
    static Screen1 screenForSpeechRecognizer1() {
        return Screen1.Screen1;
    }
    
    /**
     * Clears TextBox1 before listening by setting its Text to the four-character string null, not
     * to a null value.
     */
    public Object SpeechRecognizer1$BeforeGettingText() throws Throwable {
        runtime.setThisForm();
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.TEXTBOX1), Screen1.TEXT_PROPERTY, "null", Screen1.TEXT);
    }
    
    /**
     * The text shown and compared is read from SpeechRecognizer1's Result property rather than
     * taken from the argument.
     */
    public Object SpeechRecognizer1$AfterGettingText(final Object result) throws Throwable {
        runtime.sanitizeComponentData(result);
        runtime.setThisForm();
        runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.TEXTBOX1), Screen1.TEXT_PROPERTY, runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(Screen1.SPEECH_RECOGNIZER1), Screen1.RESULT)), Screen1.TEXT);
        Object outcome;
        // Compares Result with a fixed string using string=? through callYailPrimitive, with both
        // arguments typed as text by TEXT_EQUALS_ARGS. A match sets Canvas1's background to
        // Image1's Picture and plays Sound1, returning Play's result; any other text shows
        // Image2's Picture instead.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(Screen1.SPEECH_RECOGNIZER1), Screen1.RESULT)), "\u732b"), Screen1.TEXT_EQUALS_ARGS, "text=") != Boolean.FALSE) {
            runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.CANVAS1), Screen1.BACKGROUND_IMAGE, runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(Screen1.IMAGE1), Screen1.PICTURE)), Screen1.TEXT);
            outcome = runtime.callComponentMethod(Screen1.SOUND1, Screen1.PLAY, LList.Empty, LList.Empty);
        }
        else {
            outcome = runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.CANVAS1), Screen1.BACKGROUND_IMAGE, runtime.sanitizeComponentData(Invoke.invoke.apply2(runtime.lookupAndVerifyComponent(Screen1.IMAGE2), Screen1.PICTURE)), Screen1.TEXT);
        }
        return outcome;
    }
    
    static Screen1 screenForSound1() {
        return Screen1.Screen1;
    }
    
    /**
     * Queued as a promise outside the REPL, so it runs only after $define has bound Screen1 in the
     * form environment.
     */
    static Object setScreenTitle() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.FORM_NAME), Screen1.TITLE, "Screen1", Screen1.TEXT);
    }
    
    /**
     * Sets the file that Sound1's Play uses; initSound1Source sets the same value for the queued
     * path.
     */
    static Object setSound1Source() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.SOUND1), Screen1.SOURCE, "meow.mp3", Screen1.TEXT);
    }
    
    static Object initSound1Source() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.SOUND1), Screen1.SOURCE, "meow.mp3", Screen1.TEXT);
    }
    
    /**
     * REPL-time hint setter for TextBox1; initTextBox1Hint is the queued counterpart with the same
     * text.
     */
    static Object setTextBox1Hint() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.TEXTBOX1), Screen1.HINT, "Hint for TextBox1", Screen1.TEXT);
    }
    
    static Object initTextBox1Hint() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.TEXTBOX1), Screen1.HINT, "Hint for TextBox1", Screen1.TEXT);
    }
    
    /**
     * Queued twin of setInputSoundsText; both must set the same text on the button input_sounds.
     */
    static Object initInputSoundsText() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.INPUT_SOUNDS), Screen1.TEXT_PROPERTY, "Text for Button1", Screen1.TEXT);
    }
    
    /**
     * REPL-time counterpart called right after the button is created in the REPL.
     */
    static Object setInputSoundsText() throws Throwable {
        return runtime.$PcSetAndCoerceProperty$Ex(runtime.lookupAndVerifyComponent(Screen1.INPUT_SOUNDS), Screen1.TEXT_PROPERTY, "Text for Button1", Screen1.TEXT);
    }
    
    @Override
    public void run() {
        final CallContext instance = CallContext.getInstance();
        final Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            this.run(instance);
            failure = null;
        }
        catch (Throwable t) {
            failure = t;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }
    
    /**
     * Throws any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass as T; the declared RuntimeException
        // return lets callers write throw rethrow(t).
        throw (T)thrown;
    }
    
    static {
        // Runs before any instance exists; the thread locations at the end need OPEN_BRACKET
        // through CLOSE_BRACKET to be assigned first.
        LOOKUP_HANDLER = SimpleSymbol.valueOf("lookup-handler");
        DISPATCH_EVENT = SimpleSymbol.valueOf("dispatchEvent");
        PROCESS_EXCEPTION = SimpleSymbol.valueOf("process-exception");
        ADD_TO_FORM_DO_AFTER_CREATION = SimpleSymbol.valueOf("add-to-form-do-after-creation");
        ADD_TO_GLOBAL_VARS = SimpleSymbol.valueOf("add-to-global-vars");
        ADD_TO_COMPONENTS = SimpleSymbol.valueOf("add-to-components");
        ADD_TO_EVENTS = SimpleSymbol.valueOf("add-to-events");
        ADD_TO_GLOBAL_VAR_ENVIRONMENT = SimpleSymbol.valueOf("add-to-global-var-environment");
        IS_BOUND_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("is-bound-in-form-environment");
        LOOKUP_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("lookup-in-form-environment");
        ADD_TO_FORM_ENVIRONMENT = SimpleSymbol.valueOf("add-to-form-environment");
        ANDROID_LOG_FORM = SimpleSymbol.valueOf("android-log-form");
        DEBUG_FORM = SimpleSymbol.valueOf("*debug-form*");
        CLOSE_BRACKET = SimpleSymbol.valueOf("*close-bracket*");
        RESULT_INDICATOR = SimpleSymbol.valueOf("*result-indicator*");
        FAILURE = SimpleSymbol.valueOf("*failure*");
        RETURN_TAG_ENDER = SimpleSymbol.valueOf("*return-tag-ender*");
        BLOCK_ID_INDICATOR = SimpleSymbol.valueOf("*block-id-indicator*");
        OPEN_BRACKET = SimpleSymbol.valueOf("*open-bracket*");
        SOUND_REPL_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Sound");
        SOURCE = SimpleSymbol.valueOf("Source");
        SOUND_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Sound");
        AFTER_GETTING_TEXT = SimpleSymbol.valueOf("AfterGettingText");
        SPEECH_RECOGNIZER1_AFTER_GETTING_TEXT = SimpleSymbol.valueOf("SpeechRecognizer1$AfterGettingText");
        PLAY = SimpleSymbol.valueOf("Play");
        SOUND1 = SimpleSymbol.valueOf("Sound1");
        BACKGROUND_IMAGE = SimpleSymbol.valueOf("BackgroundImage");
        TEXT = SimpleSymbol.valueOf("text");
        // A two-element list of text and text carrying source positions, passed to
        // callYailPrimitive as the argument types for the string comparison.
        TEXT_EQUALS_ARGS = PairWithPosition.make(Screen1.TEXT, PairWithPosition.make(Screen1.TEXT, LList.Empty, "/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 196618), "/tmp/1307101433152_920081258323_927745-0/youngandroidproject/../src/valvadex/ai_gozzilajp/oto/Screen1.yail", 196611);
        RESULT = SimpleSymbol.valueOf("Result");
        BEFORE_GETTING_TEXT = SimpleSymbol.valueOf("BeforeGettingText");
        SPEECH_RECOGNIZER1_BEFORE_GETTING_TEXT = SimpleSymbol.valueOf("SpeechRecognizer1$BeforeGettingText");
        SPEECH_RECOGNIZER_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.SpeechRecognizer");
        SPEECH_RECOGNIZER_REPL_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.SpeechRecognizer");
        IMAGE2_REPL_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Image");
        IMAGE2 = SimpleSymbol.valueOf("Image2");
        IMAGE2_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Image");
        IMAGE1_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Image");
        WIDTH = SimpleSymbol.valueOf("Width");
        BOOLEAN_TYPE = SimpleSymbol.valueOf("boolean");
        VISIBLE = SimpleSymbol.valueOf("Visible");
        PICTURE = SimpleSymbol.valueOf("Picture");
        NUMBER_TYPE = SimpleSymbol.valueOf("number");
        MINUS_TWO = IntNum.make(-2);
        HEIGHT = SimpleSymbol.valueOf("Height");
        IMAGE1 = SimpleSymbol.valueOf("Image1");
        IMAGE1_REPL_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Image");
        CANVAS_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Canvas");
        CANVAS1 = SimpleSymbol.valueOf("Canvas1");
        CANVAS_REPL_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Canvas");
        CLICK = SimpleSymbol.valueOf("Click");
        INPUT_SOUNDS_CLICK = SimpleSymbol.valueOf("input_sounds$Click");
        GET_TEXT = SimpleSymbol.valueOf("GetText");
        SPEECH_RECOGNIZER1 = SimpleSymbol.valueOf("SpeechRecognizer1");
        BUTTON_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Button");
        TEXT_PROPERTY = SimpleSymbol.valueOf("Text");
        INPUT_SOUNDS = SimpleSymbol.valueOf("input_sounds");
        BUTTON_REPL_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.Button");
        TEXTBOX_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.TextBox");
        HINT = SimpleSymbol.valueOf("Hint");
        TEXTBOX1 = SimpleSymbol.valueOf("TextBox1");
        TEXTBOX_REPL_CLASS_NAME = new FString("com.google.devtools.simple.runtime.components.android.TextBox");
        TITLE = SimpleSymbol.valueOf("Title");
        NULL_VALUE = SimpleSymbol.valueOf("*the-null-value*");
        GET = SimpleSymbol.valueOf("get");
        SHOW = SimpleSymbol.valueOf("show");
        TOAST_DURATION = IntNum.make(5);
        GET_MESSAGE = SimpleSymbol.valueOf("getMessage");
        MAKE_TEXT = SimpleSymbol.valueOf("makeText");
        TOAST_CLASS = Toast.class;
        REPL = SimpleSymbol.valueOf("repl");
        FORM_NAME = SimpleSymbol.valueOf("Screen1");
        // ThreadLocation.getInstance with a null property gives the thread-local binding of each
        // marker symbol.
        OPEN_BRACKET_LOCATION = ThreadLocation.getInstance(Screen1.OPEN_BRACKET, null);
        BLOCK_ID_INDICATOR_LOCATION = ThreadLocation.getInstance(Screen1.BLOCK_ID_INDICATOR, null);
        RETURN_TAG_ENDER_LOCATION = ThreadLocation.getInstance(Screen1.RETURN_TAG_ENDER, null);
        FAILURE_LOCATION = ThreadLocation.getInstance(Screen1.FAILURE, null);
        RESULT_INDICATOR_LOCATION = ThreadLocation.getInstance(Screen1.RESULT_INDICATOR, null);
        CLOSE_BRACKET_LOCATION = ThreadLocation.getInstance(Screen1.CLOSE_BRACKET, null);
    }
}
