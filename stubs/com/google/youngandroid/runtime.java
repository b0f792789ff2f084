// Stand-in for the component runtime's module com.google.youngandroid.runtime (see README): what
// the blocks of a screen call to reach its components. The current form is the value of
// $Stthis$Mnform$St; a component is found by its name in that form's environment.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import java.math.BigDecimal;
import kawa.standard.Scheme;

public class runtime implements Runnable {
    /** Anything but FALSE: the live development tool (the REPL) drives the current form. */
    public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
    public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));
    private static boolean defined;

    /** Binds the module's globals, the first time it runs only. */
    @Override
    public void run() {
        if (defined) {
            return;
        }
        defined = true;
        $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
        // The markers of an error report for the REPL: [Problem block 0: failure: message]
        bindMarker("*open-bracket*", "[");
        bindMarker("*block-id-indicator*", " block ");
        bindMarker("*return-tag-ender*", ": ");
        bindMarker("*failure*", "failure");
        bindMarker("*result-indicator*", ": ");
        bindMarker("*close-bracket*", "]");
    }

    /** Binds the thread location of name to an object whose get() gives text. */
    private static void bindMarker(String name, String text) {
        Location marker = Location.make(SimpleSymbol.valueOf(name));
        marker.set(text);
        ThreadLocation.getInstance(SimpleSymbol.valueOf(name), null).set(marker);
    }

    public static void setThisForm() {
        $Stthis$Mnform$St.set(Form.getActiveForm());
    }

    /** Makes the running form the current one; the option that Screen1 gives (FALSE) changes nothing here. */
    public static void initRuntime(Object option) {
        setThisForm();
    }

    private static Form thisForm() {
        return (Form) $Stthis$Mnform$St.get();
    }

    public static Object lookupAndVerifyComponent(Object componentName) {
        Object component = thisForm().lookupInFormEnvironment((Symbol) componentName);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("No component named " + componentName, "Runtime Error");
        }
        return component;
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) {
        thisForm().addToFormEnvironment((Symbol) name, value);
    }

    /** Builds a component in the named container of the current form, then runs its property thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(className, lookupAndVerifyComponent(containerName));
        addToCurrentFormEnvironment(componentName, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return component;
    }

    /** Calls the component's setter named property with value coerced to type. */
    public static Object $PcSetAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return Invoke.invoke.apply3(component, property, coerce(value, type));
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
        Object component = lookupAndVerifyComponent(componentName);
        return sanitizeComponentData(Invoke.call(component, component.getClass(), methodName.toString(), coerceAll(args, types)));
    }

    /**
     * codeBlocksName is ignored in this stub; App Inventor's runtime uses it to name the block in
     * the type error it signals when an argument cannot be coerced.
     */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object codeBlocksName) throws Throwable {
        return ((Procedure) primitive).applyN(coerceAll(args, types));
    }

    /** What a component hands back, as the blocks see it: nothing (null) is the empty text. */
    public static Object sanitizeComponentData(Object data) {
        return data == null ? "" : data;
    }

    private static Object[] coerceAll(Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i]);
        }
        return values;
    }

    /** The value as the type text, number or boolean; any other type takes the value as it is. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                // Only text, numbers and booleans become text in this stub; App Inventor's runtime
                // turns nearly any value, lists included, into text.
                if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                    return value.toString();
                }
                break;
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return new BigDecimal(String.valueOf(value).trim());
                } catch (NumberFormatException e) {
                    break;
                }
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("Cannot use " + value + " as " + type, "Runtime Error");
    }
}
