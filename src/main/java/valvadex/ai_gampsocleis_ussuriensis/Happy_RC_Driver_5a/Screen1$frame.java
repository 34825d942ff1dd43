/*
 * Runs each ModuleMethod of Screen1 by its selector number. The method is picked by how many
 * arguments the call carries: apply0, apply1, apply2 or apply4. Some cases call Screen1's static
 * body methods, which build property and component values. The other cases call event handlers and
 * form-environment, registration and dispatch methods on the Screen1 held in $main. Every instance
 * case goes through $main, so it must be set before any such selector is applied. Any selector
 * that a switch does not match goes to ModuleBody's own apply method of the same arity.
 */
package valvadex.ai_gampsocleis_ussuriensis.Happy_RC_Driver_5a;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * The module frame of Screen1: every ModuleMethod that Screen1's constructor makes runs here, on
 * $main or on Screen1's static bodies, by its selector number and its number of arguments.
 */
public class Screen1$frame extends ModuleBody {

    /**
     * The Screen1 that all four apply methods call into for the instance cases; while it is null,
     * those cases throw NullPointerException.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors 18 to 60 take no arguments. The static ...PropertiesBody and ...ComponentBody
        // methods return values for building components, while the $main calls run the screen's
        // and the components' handlers.
        switch (method.selector) {
            case 18:
                return Screen1.nullValueBody();
            case 19:
                // $define returns nothing, so the caller gets null.
                $main.$define();
                return null;
            case 20:
                return Screen1.formPropertiesBody();
            case 21:
                return $main.Screen1$Initialize();
            case 22:
                return $main.Screen1$BackPressed();
            case 23:
                return Screen1.label1PropertiesBody();
            case 24:
                return Screen1.label1ComponentBody();
            case 25:
                return Screen1.listPicker1PropertiesBody();
            case 26:
                return Screen1.listPicker1ComponentBody();
            case 27:
                return $main.リストピッカー1$BeforePicking();
            case 28:
                return $main.リストピッカー1$AfterPicking();
            case 29:
                return Screen1.horizontalArrangement4PropertiesBody();
            case 30:
                return Screen1.horizontalArrangement4ComponentBody();
            case 31:
                return Screen1.table1PropertiesBody();
            case 32:
                return Screen1.table1ComponentBody();
            case 33:
                return Screen1.forwardButtonPropertiesBody();
            case 34:
                return Screen1.forwardButtonComponentBody();
            case 35:
                return $main.前進ボタン$TouchDown();
            case 36:
                return Screen1.backwardButtonPropertiesBody();
            case 37:
                return Screen1.backwardButtonComponentBody();
            case 38:
                return $main.後進ボタン$TouchDown();
            case 39:
                return Screen1.rightButtonPropertiesBody();
            case 40:
                return Screen1.rightButtonComponentBody();
            case 41:
                return $main.右折ボタン$TouchDown();
            case 42:
                return Screen1.leftButtonPropertiesBody();
            case 43:
                return Screen1.leftButtonComponentBody();
            case 44:
                return $main.左折ボタン$TouchDown();
            case 45:
                return Screen1.forwardRightButtonPropertiesBody();
            case 46:
                return Screen1.forwardRightButtonComponentBody();
            case 47:
                return $main.前進_右折ボタン$TouchDown();
            case 48:
                return Screen1.forwardLeftButtonPropertiesBody();
            case 49:
                return Screen1.forwardLeftButtonComponentBody();
            case 50:
                return $main.前進_左折ボタン$TouchDown();
            case 51:
                return Screen1.backwardLeftButtonPropertiesBody();
            case 52:
                return Screen1.backwardLeftButtonComponentBody();
            case 53:
                return $main.後進_左折ボタン$TouchDown();
            case 54:
                return Screen1.backwardRightButtonPropertiesBody();
            case 55:
                return Screen1.backwardRightButtonComponentBody();
            case 56:
                return $main.後進_右折ボタン$TouchDown();
            case 57:
                return Screen1.stopButtonPropertiesBody();
            case 58:
                return Screen1.stopButtonComponentBody();
            case 59:
                return $main.停止ボタン$TouchDown();
            case 60:
                return $main.加速度センサー1$Shaking();
            // An unknown selector, or one whose method takes arguments, ends up in ModuleBody's
            // default apply0.
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // Selectors 1 to 14 take one argument; the casts throw ClassCastException when the caller
        // passes the wrong type.
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(arg1);
            case 2:
                $main.onCreate((Bundle) arg1);
                return null;
            case 3:
                $main.androidLogForm(arg1);
                return null;
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 7:
                // The Java boolean is boxed as the shared Boolean constants, so callers can test
                // the result by identity.
                return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                $main.addToFormDoAfterCreation(arg1);
                return null;
            case 13:
                $main.sendError(arg1);
                return null;
            case 14:
                $main.processException(arg1);
                return null;
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return null;
            // Selector 5 is matched here and in apply1 alike: called with one argument it runs the
            // one-argument lookup, and with two it passes arg2 to the two-argument overload.
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return null;
            case 9:
                $main.addToEvents(arg1, arg2);
                return null;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return null;
            case 17:
                // The only two-argument case that returns a value: whatever lookupHandler finds
                // for the two arguments.
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (method.selector) {
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return null;
            case 15:
                // A caller that passes anything but an Object[] as arg4 gets a ClassCastException
                // before dispatch starts.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // The Scheme boolean: anything but #f is true.
                $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return null;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
