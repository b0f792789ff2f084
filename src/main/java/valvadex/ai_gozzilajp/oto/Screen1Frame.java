/*
 * Routes calls on the screen's ModuleMethod objects to Screen1 by selector number. A matchN method
 * checks the argument count and types and stores the arguments in the CallContext, and the applyN
 * method of the same arity performs the call on form or on Screen1's static helpers. Selectors
 * without a case fall through to ModuleBody, so each selector set in Screen1's constructor needs a
 * case in both the match and apply methods for its arity.
 */
package valvadex.ai_gozzilajp.oto;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the form's module methods by selector. Negative match results reject an argument of the wrong type.
 */
public class Screen1Frame extends ModuleBody
{
    /**
     * Set by Screen1's constructor right after the frame is built; instance methods such as
     * $define and the event handlers are called on it.
     */
    Screen1 form;
    
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        int n;
        switch (moduleMethod.selector) {
            default: {
                n = super.match0(moduleMethod, callContext);
                break;
            }
            case 16:
            case 18:
            case 21:
            case 22:
            case 25:
            case 27:
            case 29:
            case 30:
            case 31:
            case 34:
            case 35:
            case 36: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                n = 0;
                break;
            }
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 23:
            case 24:
            case 26:
            case 28:
            case 32: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                n = 0;
                break;
            }
        }
        return n;
    }
    
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        int n;
        switch (moduleMethod.selector) {
            default: {
                n = super.match1(moduleMethod, value1, callContext);
                break;
            }
            case 1:
            case 10:
            case 33: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                // pc records how many arguments were stored, here 1, matching the arity of the
                // call that follows.
                callContext.pc = 1;
                n = 0;
                break;
            }
            // Selector 3 also appears in match2, matching lookupInFormEnvironment's
            // one-or-two-argument arity.
            case 3:
            case 5: {
                if (!(value1 instanceof Symbol)) {
                    n = NO_MATCH_BAD_TYPE + 1;
                    break;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                n = 0;
                break;
            }
            case 11: {
                if (!(value1 instanceof Throwable)) {
                    n = NO_MATCH_BAD_TYPE + 1;
                    break;
                }
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                n = 0;
                break;
            }
        }
        return n;
    }
    
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        int n;
        switch (moduleMethod.selector) {
            default: {
                n = super.match2(moduleMethod, value1, value2, callContext);
                break;
            }
            case 2:
            case 3:
            case 6: {
                if (!(value1 instanceof Symbol)) {
                    n = NO_MATCH_BAD_TYPE + 1;
                    break;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                n = 0;
                break;
            }
            case 7:
            case 9:
            case 13: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                n = 0;
                break;
            }
        }
        return n;
    }
    
    /**
     * Arguments are checked in order, and the first mismatch ends the match, naming its position.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
        int n;
        switch (moduleMethod.selector) {
            default: {
                n = super.match4(moduleMethod, value1, value2, value3, value4, callContext);
                break;
            }
            // add-to-components takes the four descriptor parts without type checks.
            case 8: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                n = 0;
                break;
            }
            // For dispatchEvent, a String in place of the Component gives NO_MATCH_BAD_TYPE + 1.
            // With valid first three values but a fourth value that is not an array, the first
            // three are already stored and the result is NO_MATCH_BAD_TYPE + 4.
            case 12: {
                if (!(value1 instanceof Component)) {
                    n = NO_MATCH_BAD_TYPE + 1;
                    break;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof String)) {
                    n = NO_MATCH_BAD_TYPE + 2;
                    break;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    n = NO_MATCH_BAD_TYPE + 3;
                    break;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    n = NO_MATCH_BAD_TYPE + 4;
                    break;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                n = 0;
                break;
            }
        }
        return n;
    }
    
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            default: {
                result = super.apply0(moduleMethod);
                break;
            }
            case 16: {
                result = Screen1.setScreenTitle();
                break;
            }
            case 18: {
                result = Screen1.screenForTextBox1();
                break;
            }
            case 21: {
                result = Screen1.screenForInputSounds();
                break;
            }
            case 22: {
                result = Screen1.initInputSoundsText();
                break;
            }
            case 23: {
                result = this.form.input_sounds$Click();
                break;
            }
            case 25: {
                result = Screen1.setImage1Properties();
                break;
            }
            case 27: {
                result = Screen1.initImage1Properties();
                break;
            }
            case 29: {
                result = Screen1.screenForImage2();
                break;
            }
            case 30: {
                result = Screen1.initImage2Properties();
                break;
            }
            case 31: {
                result = Screen1.screenForSpeechRecognizer1();
                break;
            }
            case 32: {
                result = this.form.SpeechRecognizer1$BeforeGettingText();
                break;
            }
            case 34: {
                result = Screen1.setSound1Source();
                break;
            }
            case 35: {
                result = Screen1.screenForSound1();
                break;
            }
            case 36: {
                result = Screen1.initSound1Source();
                break;
            }
            case 15: {
                this.form.$define();
                result = Values.empty;
                break;
            }
            case 17: {
                result = Screen1.setTextBox1Hint();
                break;
            }
            case 19: {
                result = Screen1.initTextBox1Hint();
                break;
            }
            case 20: {
                result = Screen1.setInputSoundsText();
                break;
            }
            case 28: {
                result = Screen1.setImage2Properties();
                break;
            }
            case 14: {
                result = Screen1.nullValue();
                break;
            }
            case 24: {
                result = Screen1.screenForCanvas1();
                break;
            }
            case 26: {
                result = Screen1.screenForImage1();
                break;
            }
        }
        return result;
    }
    
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object arg) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            default: {
                result = super.apply1(moduleMethod, arg);
                break;
            }
            case 1: {
                result = this.form.androidLogForm(arg);
                break;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, arg);
                }
                result = this.form.lookupInFormEnvironment(symbol);
                break;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, arg);
                }
                // Boxes the boolean as Boolean.TRUE or Boolean.FALSE for Scheme callers.
                result = (this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
                break;
            }
            case 10: {
                this.form.addToFormDoAfterCreation(arg);
                result = Values.empty;
                break;
            }
            case 33: {
                result = this.form.SpeechRecognizer1$AfterGettingText(arg);
                break;
            }
            case 11: {
                result = this.form.processException(arg);
                break;
            }
        }
        return result;
    }
    
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            default: {
                result = super.apply2(moduleMethod, arg1, arg2);
                break;
            }
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, arg1);
                }
                this.form.addToFormEnvironment(symbol, arg2);
                result = Values.empty;
                break;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
                }
                // Lookup with an explicit default, which is returned when the symbol is unbound or
                // no environment exists yet.
                result = this.form.lookupInFormEnvironment(symbol, arg2);
                break;
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
                }
                this.form.addToGlobalVarEnvironment(symbol, arg2);
                result = Values.empty;
                break;
            }
            case 13: {
                result = this.form.lookupHandler(arg1, arg2);
                break;
            }
            case 7: {
                this.form.addToEvents(arg1, arg2);
                result = Values.empty;
                break;
            }
            case 9: {
                this.form.addToGlobalVars(arg1, arg2);
                result = Values.empty;
                break;
            }
        }
        return result;
    }
    
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            default: {
                result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
                break;
            }
            case 8: {
                this.form.addToComponents(arg1, arg2, arg3, arg4);
                result = Values.empty;
                break;
            }
            case 12: {
                Component component;
                try {
                    component = (Component)arg1;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String)arg2;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String)arg3;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[])arg4;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, arg4);
                }
                // Boxes dispatchEvent's boolean result as Boolean.TRUE or Boolean.FALSE.
                result = (this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
                break;
            }
        }
        return result;
    }
}
