// Stand-in for com.google.youngandroid.runtime, the block language's runtime module, with what this app calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime that compiled forms call: components are named by symbols in the current form's
 * environment, and their properties and methods are reached by name, each value first coerced to
 * the block type that the call gives.
 */
public class runtime extends ModuleBody {

    /** Boolean.FALSE, unless the live-editing companion runs the forms' code. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** The form whose environment names the components. */
    public static Object $Stthis$Mnform$St;

    private static final SimpleSymbol text = (SimpleSymbol) new SimpleSymbol("text").readResolve();
    private static final SimpleSymbol number = (SimpleSymbol) new SimpleSymbol("number").readResolve();
    private static final SimpleSymbol booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
    private static final SimpleSymbol list = (SimpleSymbol) new SimpleSymbol("list").readResolve();

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Calls the component's setter of that property with the value coerced to the type. */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return call(component, property, new Object[] { coerce(value, type) });
    }

    /** Calls the component's getter of that property. */
    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return call(component, property, new Object[0]);
    }

    /** Calls the component's method with the arguments, each coerced to the type in its place. */
    public static Object callComponentMethod(Object component, Object method, Object args, Object typesList)
            throws Throwable {
        List<Object> values = new ArrayList<>();
        for (Object rest = args, types = typesList; rest != LList.Empty;
                rest = ((Pair) rest).getCdr(), types = ((Pair) types).getCdr()) {
            values.add(coerce(((Pair) rest).getCar(), ((Pair) types).getCar()));
        }
        return call(component, method, values.toArray());
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    /**
     * Live editing: creates the component in its container on the current form, binds it in the
     * form's environment and field of that name, then applies its properties thunk unless that
     * is Boolean.FALSE.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
            Object propertiesThunk) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(type, form.lookupInFormEnvironment((Symbol) containerName));
        form.addToFormEnvironment((Symbol) componentName, component);
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        return propertiesThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(propertiesThunk);
    }

    private static Object call(Object componentName, Object name, Object[] args) throws Throwable {
        Object component = ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) componentName);
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("No component named " + componentName, "Component Not Found");
        }
        try {
            return ((Procedure) GetNamedPart.getNamedPart.apply2(component, name)).applyN(args);
        } catch (NoSuchMethodException e) {
            throw new YailRuntimeError(componentName + " has no property or method " + name
                    + " taking these values", "Invalid Property");
        }
    }

    /** The value as the block type: text, number, boolean or list. */
    private static Object coerce(Object value, Object type) {
        if (type == text) {
            return String.valueOf(value);
        }
        if ((type == number && value instanceof Number) || (type == booleanType && value instanceof Boolean)
                || (type == list && value instanceof List)) {
            return value;
        }
        throw new YailRuntimeError("The value " + value + " is not of type " + type, "Coercion Failure");
    }
}
