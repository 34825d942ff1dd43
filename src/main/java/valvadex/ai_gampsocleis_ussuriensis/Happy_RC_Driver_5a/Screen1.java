/*
 * Builds an App Inventor screen that drives a remote device over Bluetooth. A list picker connects
 * a BluetoothClient, and nine buttons laid out in a 3×3 table each send one letter when touched
 * down. Startup, the back key and shaking the phone all send "C". run(CallContext) declares every
 * property, component, handler and event: when the runtime is a REPL it applies them at once, and
 * otherwise it queues them in the form's lists. $define then drains those lists in a fixed order:
 * events, form properties, component creation, global variables, component property thunks, and
 * finally each component's Initialize. Handlers are stored in the form environment under names
 * such as 前進ボタン$TouchDown, where dispatchEvent finds them by component and event name.
 */
package valvadex.ai_gampsocleis_ussuriensis.Happy_RC_Driver_5a;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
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
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen1 form: the direction buttons and shaking send single-letter commands over Bluetooth.
 */
public class Screen1 extends Form implements Runnable {

    /**
     * Static handle to the live form; run(CallContext) resets it to null and $define assigns this
     * once run has returned.
     */
    public static Screen1 Screen1;

    public Boolean $Stdebug$Mnform$St;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Maps symbols to event handlers, to created components and, once $define runs, to the form
     * itself under Screen1. Container lookup during creation and handler lookup during dispatch
     * both read from here.
     */
    public Environment form$Mnenvironment;
    /**
     * Holds global-variable values; $define fills it from global$Mnvars$Mnto$Mncreate, and the
     * only entry this class queues is *the-null-value*.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Pairs of (component symbol . event symbol), newest first because addToEvents conses onto the
     * front; $define turns each pair into an EventDispatcher registration.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Four-element lists of container symbol, type name, component symbol, and property thunk or
     * FALSE, newest first. $define reverses the list so each container is created before the
     * components placed in it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Two-element lists of variable symbol and value thunk; $define applies each thunk only after
     * every component exists.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises, newest first, that $define forces in declaration order before any component is
     * created; on the non-REPL path the form-property promise is queued here.
     */
    public LList form$Mndo$Mnafter$Mncreation;

    /**
     * Filled by $define through SlotSet with the created client; the handlers reach it by
     * bluetoothClient1Symbol through the runtime, not through this field.
     */
    public BluetoothClient Bluetoothクライアント1;
    public Label ラベル1;
    public ListPicker リストピッカー1;
    public HorizontalArrangement 横並び4;
    /**
     * Holds all nine buttons; it is created inside 横並び4 and given 3 columns and 3 rows.
     */
    public TableArrangement 表1;
    /**
     * Grid cells in 表1 as (column, row): 前進_左折 (0,0), 前進 (1,0), 前進_右折 (2,0), 左折 (0,1), 停止 (1,1),
     * 右折 (2,1), 後進_左折 (0,2), 後進 (1,2), 後進_右折 (2,2).
     */
    public Button 前進ボタン;
    public Button 後進ボタン;
    public Button 右折ボタン;
    public Button 左折ボタン;
    public Button 前進_右折ボタン;
    public Button 前進_左折ボタン;
    public Button 後進_左折ボタン;
    public Button 後進_右折ボタン;
    public Button 停止ボタン;
    /**
     * Its Shaking event sends the same "C" as 停止ボタン.
     */
    public AccelerometerSensor 加速度センサー1;

    /**
     * Callable wrappers built in the constructor, each with its own selector number and name; the
     * handler wrappers are what the form environment stores and what dispatchEvent applies.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod リストピッカー1$BeforePicking;
    public final ModuleMethod リストピッカー1$AfterPicking;
    public final ModuleMethod 前進ボタン$TouchDown;
    public final ModuleMethod 後進ボタン$TouchDown;
    public final ModuleMethod 右折ボタン$TouchDown;
    public final ModuleMethod 左折ボタン$TouchDown;
    public final ModuleMethod 前進_右折ボタン$TouchDown;
    public final ModuleMethod 前進_左折ボタン$TouchDown;
    public final ModuleMethod 後進_左折ボタン$TouchDown;
    public final ModuleMethod 後進_右折ボタン$TouchDown;
    public final ModuleMethod 停止ボタン$TouchDown;
    public final ModuleMethod 加速度センサー1$Shaking;

    /**
     * Zero-argument thunks, declared static but assigned in the constructor. The *PropertiesThunk
     * ones go to addComponentWithinRepl on the REPL path, and the *ComponentThunk ones are queued
     * by addToComponents and applied by $define once every component exists.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod label1PropertiesThunk = null;
    static ModuleMethod label1ComponentThunk = null;
    static ModuleMethod listPicker1PropertiesThunk = null;
    static ModuleMethod listPicker1ComponentThunk = null;
    static ModuleMethod horizontalArrangement4PropertiesThunk = null;
    static ModuleMethod horizontalArrangement4ComponentThunk = null;
    static ModuleMethod table1PropertiesThunk = null;
    static ModuleMethod table1ComponentThunk = null;
    static ModuleMethod forwardButtonPropertiesThunk = null;
    static ModuleMethod forwardButtonComponentThunk = null;
    static ModuleMethod backwardButtonPropertiesThunk = null;
    static ModuleMethod backwardButtonComponentThunk = null;
    static ModuleMethod rightButtonPropertiesThunk = null;
    static ModuleMethod rightButtonComponentThunk = null;
    static ModuleMethod leftButtonPropertiesThunk = null;
    static ModuleMethod leftButtonComponentThunk = null;
    static ModuleMethod forwardRightButtonPropertiesThunk = null;
    static ModuleMethod forwardRightButtonComponentThunk = null;
    static ModuleMethod forwardLeftButtonPropertiesThunk = null;
    static ModuleMethod forwardLeftButtonComponentThunk = null;
    static ModuleMethod backwardLeftButtonPropertiesThunk = null;
    static ModuleMethod backwardLeftButtonComponentThunk = null;
    static ModuleMethod backwardRightButtonPropertiesThunk = null;
    static ModuleMethod backwardRightButtonComponentThunk = null;
    static ModuleMethod stopButtonPropertiesThunk = null;
    static ModuleMethod stopButtonComponentThunk = null;

    /**
     * Symbols and constants used as component names, property keys, coercion type tags and literal
     * values; the static block assigns them all.
     */
    static final SimpleSymbol screen1Symbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol textSymbol;
    static final SimpleSymbol iconSymbol;
    static final SimpleSymbol screenOrientationSymbol;
    static final SimpleSymbol showListsAsJsonSymbol;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol sizingSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol versionCodeSymbol;
    /**
     * The form's VersionCode, 5, coerced with the number tag.
     */
    static final IntNum versionCodeValue;
    static final SimpleSymbol numberSymbol;
    static final SimpleSymbol versionNameSymbol;
    static final SimpleSymbol bluetoothClient1Symbol;
    static final SimpleSymbol sendTextSymbol;
    /**
     * Call-site lists: each is the one-element type list (text) with a source position attached,
     * passed to callComponentMethod alongside the single string argument of SendText or Connect.
     */
    static final PairWithPosition initializeCallSite;
    static final SimpleSymbol screen1InitializeSymbol;
    static final SimpleSymbol initializeSymbol;
    static final PairWithPosition backPressedCallSite;
    static final SimpleSymbol screen1BackPressedSymbol;
    static final SimpleSymbol backPressedSymbol;
    /**
     * Each ...TypeForRepl and ...Type pair holds the same class name. run passes the first to the
     * REPL path and the second to addToComponents, where $define hands it to Invoke.make to
     * construct the component.
     */
    static final FString labelTypeForRepl;
    static final SimpleSymbol label1Symbol;
    static final SimpleSymbol textPropertySymbol;
    static final SimpleSymbol textColorSymbol;
    /**
     * Colour values assigned to TextColor and BackgroundColor, coerced with the number tag.
     */
    static final IntNum redColor;
    static final FString labelType;
    static final FString listPickerTypeForRepl;
    static final SimpleSymbol listPicker1Symbol;
    static final FString listPickerType;
    static final SimpleSymbol elementsSymbol;
    static final SimpleSymbol addressesAndNamesSymbol;
    static final SimpleSymbol listSymbol;
    static final SimpleSymbol listPicker1BeforePickingSymbol;
    static final SimpleSymbol beforePickingSymbol;
    static final SimpleSymbol connectSymbol;
    static final SimpleSymbol selectionSymbol;
    static final PairWithPosition connectCallSite;
    static final IntNum greenColor;
    static final SimpleSymbol listPicker1AfterPickingSymbol;
    static final SimpleSymbol afterPickingSymbol;
    static final FString horizontalArrangementTypeForRepl;
    static final SimpleSymbol horizontalArrangement4Symbol;
    static final SimpleSymbol alignHorizontalSymbol;
    static final IntNum intThree;
    static final SimpleSymbol alignVerticalSymbol;
    static final IntNum intTwo;
    static final SimpleSymbol heightSymbol;
    static final IntNum intMinusTwo;
    static final SimpleSymbol widthSymbol;
    static final FString horizontalArrangementType;
    static final FString tableArrangementTypeForRepl;
    static final SimpleSymbol table1Symbol;
    static final SimpleSymbol columnsSymbol;
    static final SimpleSymbol rowsSymbol;
    static final FString tableArrangementType;
    static final FString forwardButtonTypeForRepl;
    static final SimpleSymbol forwardButtonSymbol;
    static final SimpleSymbol columnSymbol;
    static final IntNum intOne;
    static final SimpleSymbol fontSizeSymbol;
    static final IntNum intFifty;
    static final SimpleSymbol rowSymbol;
    static final IntNum intZero;
    static final FString forwardButtonType;
    static final PairWithPosition forwardTouchDownCallSite;
    static final SimpleSymbol forwardButtonTouchDownSymbol;
    static final SimpleSymbol touchDownSymbol;
    static final FString backwardButtonTypeForRepl;
    static final SimpleSymbol backwardButtonSymbol;
    static final FString backwardButtonType;
    static final PairWithPosition backwardTouchDownCallSite;
    static final SimpleSymbol backwardButtonTouchDownSymbol;
    static final FString rightButtonTypeForRepl;
    static final SimpleSymbol rightButtonSymbol;
    static final FString rightButtonType;
    static final PairWithPosition rightTouchDownCallSite;
    static final SimpleSymbol rightButtonTouchDownSymbol;
    static final FString leftButtonTypeForRepl;
    static final SimpleSymbol leftButtonSymbol;
    static final FString leftButtonType;
    static final PairWithPosition leftTouchDownCallSite;
    static final SimpleSymbol leftButtonTouchDownSymbol;
    static final FString forwardRightButtonTypeForRepl;
    static final SimpleSymbol forwardRightButtonSymbol;
    static final FString forwardRightButtonType;
    static final PairWithPosition forwardRightTouchDownCallSite;
    static final SimpleSymbol forwardRightButtonTouchDownSymbol;
    static final FString forwardLeftButtonTypeForRepl;
    static final SimpleSymbol forwardLeftButtonSymbol;
    static final FString forwardLeftButtonType;
    static final PairWithPosition forwardLeftTouchDownCallSite;
    static final SimpleSymbol forwardLeftButtonTouchDownSymbol;
    static final FString backwardLeftButtonTypeForRepl;
    static final SimpleSymbol backwardLeftButtonSymbol;
    static final FString backwardLeftButtonType;
    static final PairWithPosition backwardLeftTouchDownCallSite;
    static final SimpleSymbol backwardLeftButtonTouchDownSymbol;
    static final FString backwardRightButtonTypeForRepl;
    static final SimpleSymbol backwardRightButtonSymbol;
    static final FString backwardRightButtonType;
    static final PairWithPosition backwardRightTouchDownCallSite;
    static final SimpleSymbol backwardRightButtonTouchDownSymbol;
    static final FString stopButtonTypeForRepl;
    static final SimpleSymbol stopButtonSymbol;
    static final SimpleSymbol backgroundColorSymbol;
    static final IntNum blueColor;
    static final SimpleSymbol fontBoldSymbol;
    static final IntNum whiteColor;
    static final FString stopButtonType;
    static final PairWithPosition stopTouchDownCallSite;
    static final SimpleSymbol stopButtonTouchDownSymbol;
    static final FString bluetoothClientTypeForRepl;
    static final FString bluetoothClientType;
    static final FString accelerometerTypeForRepl;
    static final SimpleSymbol accelerometer1Symbol;
    static final FString accelerometerType;
    static final PairWithPosition shakingCallSite;
    static final SimpleSymbol accelerometerShakingSymbol;
    static final SimpleSymbol shakingSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol lookupHandlerSymbol;

    static {
        try {
            // readResolve returns the shared symbol for each name, so these fields are the same
            // objects as symbols made elsewhere from equal text.
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            shakingSymbol = (SimpleSymbol) new SimpleSymbol("Shaking").readResolve();
            accelerometerShakingSymbol = (SimpleSymbol) new SimpleSymbol("加速度センサー1$Shaking").readResolve();
            // textSymbol has to be assigned before the first PairWithPosition.make below puts it
            // into a type list; assigned any later, those lists would hold null.
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The path string and position are metadata attached to the pair; the list content
            // that callComponentMethod receives is (text).
            shakingCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    893010);
            accelerometerType = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            accelerometer1Symbol = (SimpleSymbol) new SimpleSymbol("加速度センサー1").readResolve();
            accelerometerTypeForRepl = new FString("com.google.appinventor.components.runtime.AccelerometerSensor");
            bluetoothClientType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            bluetoothClientTypeForRepl = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            stopButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("停止ボタン$TouchDown").readResolve();
            stopTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    843858);
            stopButtonType = new FString("com.google.appinventor.components.runtime.Button");
            whiteColor = IntNum.make(new int[] { -1, 0 });
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            blueColor = IntNum.make(new int[] { -16776961, 0 });
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            stopButtonSymbol = (SimpleSymbol) new SimpleSymbol("停止ボタン").readResolve();
            stopButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            backwardRightButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("後進_右折ボタン$TouchDown").readResolve();
            backwardRightTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    757842);
            backwardRightButtonType = new FString("com.google.appinventor.components.runtime.Button");
            backwardRightButtonSymbol = (SimpleSymbol) new SimpleSymbol("後進_右折ボタン").readResolve();
            backwardRightButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            backwardLeftButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("後進_左折ボタン$TouchDown").readResolve();
            backwardLeftTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    696402);
            backwardLeftButtonType = new FString("com.google.appinventor.components.runtime.Button");
            backwardLeftButtonSymbol = (SimpleSymbol) new SimpleSymbol("後進_左折ボタン").readResolve();
            backwardLeftButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            forwardLeftButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("前進_左折ボタン$TouchDown").readResolve();
            forwardLeftTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    634962);
            forwardLeftButtonType = new FString("com.google.appinventor.components.runtime.Button");
            forwardLeftButtonSymbol = (SimpleSymbol) new SimpleSymbol("前進_左折ボタン").readResolve();
            forwardLeftButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            forwardRightButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("前進_右折ボタン$TouchDown").readResolve();
            forwardRightTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    573522);
            forwardRightButtonType = new FString("com.google.appinventor.components.runtime.Button");
            forwardRightButtonSymbol = (SimpleSymbol) new SimpleSymbol("前進_右折ボタン").readResolve();
            forwardRightButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            leftButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("左折ボタン$TouchDown").readResolve();
            leftTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    512082);
            leftButtonType = new FString("com.google.appinventor.components.runtime.Button");
            leftButtonSymbol = (SimpleSymbol) new SimpleSymbol("左折ボタン").readResolve();
            leftButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            rightButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("右折ボタン$TouchDown").readResolve();
            rightTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    450642);
            rightButtonType = new FString("com.google.appinventor.components.runtime.Button");
            rightButtonSymbol = (SimpleSymbol) new SimpleSymbol("右折ボタン").readResolve();
            rightButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            backwardButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("後進ボタン$TouchDown").readResolve();
            backwardTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    389202);
            backwardButtonType = new FString("com.google.appinventor.components.runtime.Button");
            backwardButtonSymbol = (SimpleSymbol) new SimpleSymbol("後進ボタン").readResolve();
            backwardButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            touchDownSymbol = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            forwardButtonTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("前進ボタン$TouchDown").readResolve();
            forwardTouchDownCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    327762);
            forwardButtonType = new FString("com.google.appinventor.components.runtime.Button");
            // Small integers reused as grid coordinates, table sizes, the font size 50, and the
            // outer arrangement's alignment and size values.
            intZero = IntNum.make(0);
            rowSymbol = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
            intFifty = IntNum.make(50);
            fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            intOne = IntNum.make(1);
            columnSymbol = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
            forwardButtonSymbol = (SimpleSymbol) new SimpleSymbol("前進ボタン").readResolve();
            forwardButtonTypeForRepl = new FString("com.google.appinventor.components.runtime.Button");
            tableArrangementType = new FString("com.google.appinventor.components.runtime.TableArrangement");
            rowsSymbol = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
            columnsSymbol = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
            table1Symbol = (SimpleSymbol) new SimpleSymbol("表1").readResolve();
            tableArrangementTypeForRepl = new FString("com.google.appinventor.components.runtime.TableArrangement");
            horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            intMinusTwo = IntNum.make(-2);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            intTwo = IntNum.make(2);
            alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            intThree = IntNum.make(3);
            alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            horizontalArrangement4Symbol = (SimpleSymbol) new SimpleSymbol("横並び4").readResolve();
            horizontalArrangementTypeForRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            afterPickingSymbol = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            listPicker1AfterPickingSymbol = (SimpleSymbol) new SimpleSymbol("リストピッカー1$AfterPicking").readResolve();
            greenColor = IntNum.make(-16711936);
            connectCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    176279);
            selectionSymbol = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            connectSymbol = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            beforePickingSymbol = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            listPicker1BeforePickingSymbol = (SimpleSymbol) new SimpleSymbol("リストピッカー1$BeforePicking").readResolve();
            listSymbol = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            addressesAndNamesSymbol = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            elementsSymbol = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            listPickerType = new FString("com.google.appinventor.components.runtime.ListPicker");
            listPicker1Symbol = (SimpleSymbol) new SimpleSymbol("リストピッカー1").readResolve();
            listPickerTypeForRepl = new FString("com.google.appinventor.components.runtime.ListPicker");
            labelType = new FString("com.google.appinventor.components.runtime.Label");
            redColor = IntNum.make(new int[] { -65536, 0 });
            textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label1Symbol = (SimpleSymbol) new SimpleSymbol("ラベル1").readResolve();
            labelTypeForRepl = new FString("com.google.appinventor.components.runtime.Label");
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            screen1BackPressedSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            backPressedCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    94290);
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screen1InitializeSymbol = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            initializeCallSite = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1661774863147_0.9950821197759513-0/youngandroidproject/../src/valvadex/ai_sample_user/Happy_RC_Driver_5a/Screen1.yail",
                    86098);
            sendTextSymbol = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
            bluetoothClient1Symbol = (SimpleSymbol) new SimpleSymbol("Bluetoothクライアント1").readResolve();
            versionNameSymbol = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            versionCodeValue = IntNum.make(5);
            versionCodeSymbol = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showListsAsJsonSymbol = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            // Name of the global variable that $define binds to the result of nullValueThunk.
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable t) {
            // A failure while building these constants is rethrown unchecked, so it surfaces as a
            // class-initialisation failure rather than leaving null fields.
            throw rethrow(t);
        }
    }

    /**
     * Declares the whole screen. For each item the flag runtime.$Stthis$Mnis$Mnthe$Mnrepl$St picks
     * one of two paths. In a REPL, properties are set, handlers bound and events registered on the
     * current form immediately. Otherwise the same facts are pushed onto this form's lists for
     * $define to apply. The declaration order here, each container before its children, is the
     * order in which $define later creates the components.
     */
    public final void run(CallContext context) throws Throwable {
        // On the REPL path, the results of property setting and component creation are written to
        // this consumer; run() installs VoidConsumer, so through that entry they are dropped.
        Consumer result = context.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are new objects made on each call, so bindings from an earlier run are
        // not carried over. The form environment is named "Screen1", and the global one
        // "Screen1-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Reset here; $define assigns this once run returns.
        Screen1 = null;
        form$Mnname$Mnsymbol = screen1Symbol;
        // All four queues start empty, so a second run builds them from scratch instead of
        // appending to old entries.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // A non-FALSE flag means REPL. The eight form properties are then set now, and only the
        // result of the last one is written to the consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Happy_RC_Driver_5a", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "profile.jpg", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Responsive", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Happy RC Driver 5a", textSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol, versionCodeValue, numberSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "5a", textSymbol), result);
        } else {
            // Wrapped in a Promise so that $define can force it after events are registered but
            // before any component exists.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under Screen1$Initialize, the kind of component$event name that
            // this form's handlers are stored and looked up under.
            runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
        } else {
            addToFormEnvironment(screen1InitializeSymbol, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL path: registered directly against the runtime's current form, not against this
            // instance.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            // Queued as (Screen1 . Initialize); $define converts it into a
            // registerEventForDelegation call with string names.
            addToEvents(screen1Symbol, initializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screen1BackPressedSymbol, Screen1$BackPressed);
        } else {
            addToFormEnvironment(screen1BackPressedSymbol, Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "BackPressed");
        } else {
            addToEvents(screen1Symbol, backPressedSymbol);
        }
        // The field is cleared here; $define sets it through SlotSet once the Label is built.
        ラベル1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path passes the properties thunk. The other path passes the component
            // thunk, which has the same body, for $define to apply later.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, labelTypeForRepl, label1Symbol,
                    label1PropertiesThunk), result);
        } else {
            addToComponents(screen1Symbol, labelType, label1Symbol, label1ComponentThunk);
        }
        リストピッカー1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, listPickerTypeForRepl, listPicker1Symbol,
                    listPicker1PropertiesThunk), result);
        } else {
            addToComponents(screen1Symbol, listPickerType, listPicker1Symbol, listPicker1ComponentThunk);
        }
        // Both BeforePicking and AfterPicking are bound and registered, so a pick first refreshes
        // the choices and then connects.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(listPicker1BeforePickingSymbol, リストピッカー1$BeforePicking);
        } else {
            addToFormEnvironment(listPicker1BeforePickingSymbol, リストピッカー1$BeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "リストピッカー1", "BeforePicking");
        } else {
            addToEvents(listPicker1Symbol, beforePickingSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(listPicker1AfterPickingSymbol, リストピッカー1$AfterPicking);
        } else {
            addToFormEnvironment(listPicker1AfterPickingSymbol, リストピッカー1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "リストピッカー1", "AfterPicking");
        } else {
            addToEvents(listPicker1Symbol, afterPickingSymbol);
        }
        横並び4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // 横並び4 is declared before 表1 because it is 表1's container.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangementTypeForRepl,
                    horizontalArrangement4Symbol, horizontalArrangement4PropertiesThunk), result);
        } else {
            addToComponents(screen1Symbol, horizontalArrangementType, horizontalArrangement4Symbol,
                    horizontalArrangement4ComponentThunk);
        }
        表1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // 表1's container is 横並び4, not Screen1; $define must find 横並び4 already bound in the
            // form environment when it creates 表1.
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement4Symbol, tableArrangementTypeForRepl,
                    table1Symbol, table1PropertiesThunk), result);
        } else {
            addToComponents(horizontalArrangement4Symbol, tableArrangementType, table1Symbol, table1ComponentThunk);
        }
        前進ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Every button's container is 表1; each button's grid cell comes from the Column and
            // Row values in its thunk.
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, forwardButtonTypeForRepl,
                    forwardButtonSymbol, forwardButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, forwardButtonType, forwardButtonSymbol, forwardButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(forwardButtonTouchDownSymbol, 前進ボタン$TouchDown);
        } else {
            addToFormEnvironment(forwardButtonTouchDownSymbol, 前進ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "前進ボタン", "TouchDown");
        } else {
            addToEvents(forwardButtonSymbol, touchDownSymbol);
        }
        後進ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, backwardButtonTypeForRepl,
                    backwardButtonSymbol, backwardButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, backwardButtonType, backwardButtonSymbol, backwardButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backwardButtonTouchDownSymbol, 後進ボタン$TouchDown);
        } else {
            addToFormEnvironment(backwardButtonTouchDownSymbol, 後進ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "後進ボタン", "TouchDown");
        } else {
            addToEvents(backwardButtonSymbol, touchDownSymbol);
        }
        右折ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, rightButtonTypeForRepl,
                    rightButtonSymbol, rightButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, rightButtonType, rightButtonSymbol, rightButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rightButtonTouchDownSymbol, 右折ボタン$TouchDown);
        } else {
            addToFormEnvironment(rightButtonTouchDownSymbol, 右折ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "右折ボタン", "TouchDown");
        } else {
            addToEvents(rightButtonSymbol, touchDownSymbol);
        }
        左折ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, leftButtonTypeForRepl,
                    leftButtonSymbol, leftButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, leftButtonType, leftButtonSymbol, leftButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(leftButtonTouchDownSymbol, 左折ボタン$TouchDown);
        } else {
            addToFormEnvironment(leftButtonTouchDownSymbol, 左折ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "左折ボタン", "TouchDown");
        } else {
            addToEvents(leftButtonSymbol, touchDownSymbol);
        }
        前進_右折ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, forwardRightButtonTypeForRepl,
                    forwardRightButtonSymbol, forwardRightButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, forwardRightButtonType, forwardRightButtonSymbol,
                    forwardRightButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(forwardRightButtonTouchDownSymbol, 前進_右折ボタン$TouchDown);
        } else {
            addToFormEnvironment(forwardRightButtonTouchDownSymbol, 前進_右折ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "前進_右折ボタン", "TouchDown");
        } else {
            addToEvents(forwardRightButtonSymbol, touchDownSymbol);
        }
        前進_左折ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, forwardLeftButtonTypeForRepl,
                    forwardLeftButtonSymbol, forwardLeftButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, forwardLeftButtonType, forwardLeftButtonSymbol,
                    forwardLeftButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(forwardLeftButtonTouchDownSymbol, 前進_左折ボタン$TouchDown);
        } else {
            addToFormEnvironment(forwardLeftButtonTouchDownSymbol, 前進_左折ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "前進_左折ボタン", "TouchDown");
        } else {
            addToEvents(forwardLeftButtonSymbol, touchDownSymbol);
        }
        後進_左折ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, backwardLeftButtonTypeForRepl,
                    backwardLeftButtonSymbol, backwardLeftButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, backwardLeftButtonType, backwardLeftButtonSymbol,
                    backwardLeftButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backwardLeftButtonTouchDownSymbol, 後進_左折ボタン$TouchDown);
        } else {
            addToFormEnvironment(backwardLeftButtonTouchDownSymbol, 後進_左折ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "後進_左折ボタン", "TouchDown");
        } else {
            addToEvents(backwardLeftButtonSymbol, touchDownSymbol);
        }
        後進_右折ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, backwardRightButtonTypeForRepl,
                    backwardRightButtonSymbol, backwardRightButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, backwardRightButtonType, backwardRightButtonSymbol,
                    backwardRightButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backwardRightButtonTouchDownSymbol, 後進_右折ボタン$TouchDown);
        } else {
            addToFormEnvironment(backwardRightButtonTouchDownSymbol, 後進_右折ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "後進_右折ボタン", "TouchDown");
        } else {
            addToEvents(backwardRightButtonSymbol, touchDownSymbol);
        }
        停止ボタン = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(table1Symbol, stopButtonTypeForRepl,
                    stopButtonSymbol, stopButtonPropertiesThunk), result);
        } else {
            addToComponents(table1Symbol, stopButtonType, stopButtonSymbol, stopButtonComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(stopButtonTouchDownSymbol, 停止ボタン$TouchDown);
        } else {
            addToFormEnvironment(stopButtonTouchDownSymbol, 停止ボタン$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "停止ボタン", "TouchDown");
        } else {
            addToEvents(stopButtonSymbol, touchDownSymbol);
        }
        // The client is declared after the buttons, but the handlers only use it when an event
        // fires, by which time $define has created every component.
        Bluetoothクライアント1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // FALSE in place of a thunk: this component has no designer properties. $define skips
            // the property step for it but still creates it and calls its Initialize.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, bluetoothClientTypeForRepl,
                    bluetoothClient1Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(screen1Symbol, bluetoothClientType, bluetoothClient1Symbol, Boolean.FALSE);
        }
        加速度センサー1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, accelerometerTypeForRepl,
                    accelerometer1Symbol, Boolean.FALSE), result);
        } else {
            addToComponents(screen1Symbol, accelerometerType, accelerometer1Symbol, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The accelerometer's Shaking handler is bound and registered like the button
            // handlers.
            runtime.addToCurrentFormEnvironment(accelerometerShakingSymbol, 加速度センサー1$Shaking);
        } else {
            addToFormEnvironment(accelerometerShakingSymbol, 加速度センサー1$Shaking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "加速度センサー1", "Shaking");
        } else {
            addToEvents(accelerometer1Symbol, shakingSymbol);
        }
        // Called last, after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Non-REPL counterpart of the block at the start of run. $define forces it through the promise
     * queued there; it sets AppName, Icon, ScreenOrientation, ShowListsAsJson, Sizing, Title,
     * VersionCode 5 and VersionName "5a", and returns the last setter's result.
     */
    static Object formPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Happy_RC_Driver_5a", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "profile.jpg", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, screenOrientationSymbol, "portrait", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, showListsAsJsonSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, sizingSymbol, "Responsive", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Happy RC Driver 5a", textSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, versionCodeSymbol, versionCodeValue, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, versionNameSymbol, "5a", textSymbol);
    }

    /**
     * When the form's Initialize event fires, sends "C" through the Bluetooth client. This is the
     * same letter that BackPressed, 停止ボタン and shaking send.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("C"), initializeCallSite);
    }

    /**
     * The back key also sends "C"; the handler does nothing else and returns the SendText result.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("C"), backPressedCallSite);
    }

    /**
     * The label starts as "RCに接続されていません" in redColor; リストピッカー1$AfterPicking changes it to
     * "RCに接続済み" in greenColor after a connect that does not return FALSE.
     */
    static Object label1PropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "RCに接続されていません", textSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, redColor, numberSymbol);
    }

    /**
     * Same body as label1PropertiesBody: this is the thunk $define applies after creation, and the
     * other is the one handed to the REPL.
     */
    static Object label1ComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "RCに接続されていません", textSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, redColor, numberSymbol);
    }

    /**
     * Sets only the picker's button text; its Elements are filled on each BeforePicking, not here.
     */
    static Object listPicker1PropertiesBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(listPicker1Symbol, textPropertySymbol, "ここをタッチしてRCに接続", textSymbol);
    }

    static Object listPicker1ComponentBody() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(listPicker1Symbol, textPropertySymbol, "ここをタッチしてRCに接続", textSymbol);
    }

    /**
     * Refreshes the choices on every pick. It reads the client's AddressesAndNames and stores them
     * into Elements, coerced to a list, so the list matches the client's current value each time.
     */
    public Object リストピッカー1$BeforePicking() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(listPicker1Symbol, elementsSymbol, runtime.getProperty$1(bluetoothClient1Symbol, addressesAndNamesSymbol), listSymbol);
    }

    /**
     * Passes the picker's Selection, one entry of the Elements filled just before, to Connect. The
     * label is updated only when Connect does not return FALSE.
     */
    public Object リストピッカー1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // Connect is called with the chosen entry. When it fails the label is left as it was (the
        // client reports the failure); else it briefly holds Connect's result before the next line
        // replaces it.
        Object connected = runtime.callComponentMethod(bluetoothClient1Symbol, connectSymbol, LList.list1(runtime.getProperty$1(listPicker1Symbol, selectionSymbol)), connectCallSite);
        // The test is by identity with Boolean.FALSE; any other return value, TRUE included, takes
        // the success path below.
        if (connected == Boolean.FALSE) {
            return connected;
        }
        runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, connected, textSymbol);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "RCに接続済み", textSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, greenColor, numberSymbol);
    }

    /**
     * Sets AlignHorizontal 3, AlignVertical 2, and Height and Width -2 on the outer arrangement;
     * its twin body below uses the same values.
     */
    static Object horizontalArrangement4PropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, alignHorizontalSymbol, intThree, numberSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, alignVerticalSymbol, intTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, heightSymbol, intMinusTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    static Object horizontalArrangement4ComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, alignHorizontalSymbol, intThree, numberSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, alignVerticalSymbol, intTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, heightSymbol, intMinusTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement4Symbol, widthSymbol, intMinusTwo, numberSymbol);
    }

    /**
     * Three columns by three rows, so each button's Column and Row lie between 0 and 2.
     */
    static Object table1PropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(table1Symbol, columnsSymbol, intThree, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(table1Symbol, rowsSymbol, intThree, numberSymbol);
    }

    static Object table1ComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(table1Symbol, columnsSymbol, intThree, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(table1Symbol, rowsSymbol, intThree, numberSymbol);
    }

    /**
     * Worked cell: Column 1, Row 0 puts ↑ in the top-middle cell. All nine buttons use FontSize
     * 50.
     */
    static Object forwardButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(forwardButtonSymbol, columnSymbol, intOne, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardButtonSymbol, rowSymbol, intZero, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(forwardButtonSymbol, textPropertySymbol, "↑", textSymbol);
    }

    static Object forwardButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(forwardButtonSymbol, columnSymbol, intOne, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardButtonSymbol, rowSymbol, intZero, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(forwardButtonSymbol, textPropertySymbol, "↑", textSymbol);
    }

    /**
     * Fires on touch down rather than on click and sends "A". No touch-up handler is registered in
     * this form, so releasing the button sends nothing.
     */
    public Object 前進ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("A"), forwardTouchDownCallSite);
    }

    /**
     * Column 1, Row 2: ↓ in the bottom-middle cell.
     */
    static Object backwardButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backwardButtonSymbol, columnSymbol, intOne, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardButtonSymbol, rowSymbol, intTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(backwardButtonSymbol, textPropertySymbol, "↓", textSymbol);
    }

    static Object backwardButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backwardButtonSymbol, columnSymbol, intOne, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardButtonSymbol, rowSymbol, intTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(backwardButtonSymbol, textPropertySymbol, "↓", textSymbol);
    }

    /**
     * Sends "B" on touch down.
     */
    public Object 後進ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("B"), backwardTouchDownCallSite);
    }

    /**
     * Column 2, Row 1: → at the right of the middle row.
     */
    static Object rightButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rightButtonSymbol, columnSymbol, intTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(rightButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(rightButtonSymbol, rowSymbol, intOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(rightButtonSymbol, textPropertySymbol, "→", textSymbol);
    }

    static Object rightButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(rightButtonSymbol, columnSymbol, intTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(rightButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(rightButtonSymbol, rowSymbol, intOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(rightButtonSymbol, textPropertySymbol, "→", textSymbol);
    }

    /**
     * Sends "E" on touch down; the letters do not follow grid order, since → sends E while ← sends
     * D.
     */
    public Object 右折ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("E"), rightTouchDownCallSite);
    }

    /**
     * Column 0, Row 1: ← at the left of the middle row.
     */
    static Object leftButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(leftButtonSymbol, columnSymbol, intZero, numberSymbol);
        runtime.setAndCoerceProperty$Ex(leftButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(leftButtonSymbol, rowSymbol, intOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(leftButtonSymbol, textPropertySymbol, "←", textSymbol);
    }

    static Object leftButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(leftButtonSymbol, columnSymbol, intZero, numberSymbol);
        runtime.setAndCoerceProperty$Ex(leftButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(leftButtonSymbol, rowSymbol, intOne, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(leftButtonSymbol, textPropertySymbol, "←", textSymbol);
    }

    /**
     * Sends "D" on touch down.
     */
    public Object 左折ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("D"), leftTouchDownCallSite);
    }

    /**
     * Column 2, Row 0: ↱ in the top-right corner.
     */
    static Object forwardRightButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(forwardRightButtonSymbol, columnSymbol, intTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardRightButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardRightButtonSymbol, rowSymbol, intZero, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(forwardRightButtonSymbol, textPropertySymbol, "↱", textSymbol);
    }

    static Object forwardRightButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(forwardRightButtonSymbol, columnSymbol, intTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardRightButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardRightButtonSymbol, rowSymbol, intZero, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(forwardRightButtonSymbol, textPropertySymbol, "↱", textSymbol);
    }

    /**
     * Sends "G" on touch down.
     */
    public Object 前進_右折ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("G"), forwardRightTouchDownCallSite);
    }

    /**
     * Column 0, Row 0: ↰ in the top-left corner.
     */
    static Object forwardLeftButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(forwardLeftButtonSymbol, columnSymbol, intZero, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardLeftButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardLeftButtonSymbol, rowSymbol, intZero, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(forwardLeftButtonSymbol, textPropertySymbol, "↰", textSymbol);
    }

    static Object forwardLeftButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(forwardLeftButtonSymbol, columnSymbol, intZero, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardLeftButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(forwardLeftButtonSymbol, rowSymbol, intZero, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(forwardLeftButtonSymbol, textPropertySymbol, "↰", textSymbol);
    }

    /**
     * Sends "F" on touch down.
     */
    public Object 前進_左折ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("F"), forwardLeftTouchDownCallSite);
    }

    /**
     * Column 0, Row 2: ↲ in the bottom-left corner.
     */
    static Object backwardLeftButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backwardLeftButtonSymbol, columnSymbol, intZero, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardLeftButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardLeftButtonSymbol, rowSymbol, intTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(backwardLeftButtonSymbol, textPropertySymbol, "↲", textSymbol);
    }

    static Object backwardLeftButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backwardLeftButtonSymbol, columnSymbol, intZero, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardLeftButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardLeftButtonSymbol, rowSymbol, intTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(backwardLeftButtonSymbol, textPropertySymbol, "↲", textSymbol);
    }

    /**
     * Sends "H" on touch down.
     */
    public Object 後進_左折ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("H"), backwardLeftTouchDownCallSite);
    }

    /**
     * Column 2, Row 2: ↳ in the bottom-right corner.
     */
    static Object backwardRightButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backwardRightButtonSymbol, columnSymbol, intTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardRightButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardRightButtonSymbol, rowSymbol, intTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(backwardRightButtonSymbol, textPropertySymbol, "↳", textSymbol);
    }

    static Object backwardRightButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(backwardRightButtonSymbol, columnSymbol, intTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardRightButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(backwardRightButtonSymbol, rowSymbol, intTwo, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(backwardRightButtonSymbol, textPropertySymbol, "↳", textSymbol);
    }

    /**
     * Sends "I" on touch down. Full button mapping: ↑ A, ↓ B, ← D, → E, ↰ F, ↱ G, ↲ H, ↳ I, and
     * the centre button C.
     */
    public Object 後進_右折ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("I"), backwardRightTouchDownCallSite);
    }

    /**
     * Centre cell (1,1). It is the only button with its own BackgroundColor (blueColor), FontBold
     * TRUE and TextColor (whiteColor), and it is labelled "P".
     */
    static Object stopButtonPropertiesBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, backgroundColorSymbol, blueColor, numberSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, columnSymbol, intOne, numberSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, rowSymbol, intOne, numberSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, textPropertySymbol, "P", textSymbol);
        return runtime.setAndCoerceProperty$Ex(stopButtonSymbol, textColorSymbol, whiteColor, numberSymbol);
    }

    static Object stopButtonComponentBody() throws Throwable {
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, backgroundColorSymbol, blueColor, numberSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, columnSymbol, intOne, numberSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, fontSizeSymbol, intFifty, numberSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, rowSymbol, intOne, numberSymbol);
        runtime.setAndCoerceProperty$Ex(stopButtonSymbol, textPropertySymbol, "P", textSymbol);
        return runtime.setAndCoerceProperty$Ex(stopButtonSymbol, textColorSymbol, whiteColor, numberSymbol);
    }

    /**
     * Sends "C", the letter also sent on Initialize, BackPressed and Shaking.
     */
    public Object 停止ボタン$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("C"), stopTouchDownCallSite);
    }

    /**
     * Shaking the phone sends the same "C" as 停止ボタン.
     */
    public Object 加速度センサー1$Shaking() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(bluetoothClient1Symbol, sendTextSymbol, LList.list1("C"), shakingCallSite);
    }

    /**
     * Used by dispatchGenericEvent to build the any$<class>$<event> name; for a Button it returns
     * "Button". A null obj throws NullPointerException.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * Classic mode is set before super.onCreate, so it is already in force while the base form's
     * creation runs.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Ignores its message, so the log calls elsewhere in this class produce no output, although
     * they still build their formatted strings first.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Logs through androidLogForm, which discards the text, then puts the binding into the form
     * environment; $define, the handler declarations in run, and component creation all route
     * through here.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment is null or the name is unbound, so a caller can
     * compare the result against its own default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment currentEnv = this.form$Mnenvironment;
        return currentEnv != null && currentEnv.isBound(name) ? currentEnv.get(name) : defaultValue;
    }

    /**
     * Uses FALSE as the default; dispatchEvent compares this result with the firing component, and
     * lookupHandler returns it as the handler.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Requires form$Mnenvironment to exist, which run(CallContext) ensures by creating it before
     * anything else.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Works like addToFormEnvironment but on the global-variable environment; $define calls it
     * once for each queued variable.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Conses onto the front. For example, queuing Initialize and then BackPressed leaves ((Screen1
     * . BackPressed) (Screen1 . Initialize)), and $define registers them in that order.
     */
    public void addToEvents(Object component, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Conses onto the front like addToEvents; $define reverses this list before use because
     * creation order matters.
     */
    public void addToComponents(Object container_name, Object component_type, Object component_name, Object properties) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container_name, component_type, component_name, properties), this.components$Mnto$Mncreate);
    }

    /**
     * Conses onto the front; $define reverses the list before calling the value thunks.
     */
    public void addToGlobalVars(Object var, Object val) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Conses onto the front; $define reverses the list and then forces each element with
     * misc.force.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error is sent as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling ex's getMessage through GetNamedPart and applyToArgs, then
     * raises a RuntimeErrorAlert on this form. The error type passed is the YailRuntimeError's own
     * type or "Runtime Error", and "End Application" is the last argument.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable t) {
            // A failure raised while reporting is rethrown unchecked.
            throw rethrow(t);
        }
    }

    /**
     * Returns true only when the component name is bound in the form environment to this exact
     * component object and the handler ran without raising. An unbound name removes the delegation
     * and returns false.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            // Identity comparison: a name bound to any other object leaves the event unhandled and
            // the handler is not called.
            if (lookupInFormEnvironment(componentSymbol) != component) {
                return false;
            }
            // The handler is looked up by the full event name and receives args converted to a
            // Scheme list.
            Object handler = lookupHandler(componentName, eventName);
            boolean result = true;
            try {
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
            } catch (StopBlocksExecution e) {
                // StopBlocksExecution ends the handler quietly: there is no alert, and the result
                // is false.
                result = false;
            } catch (PermissionException e) {
                e.printStackTrace();
                // The form's own PermissionNeeded event must not re-enter the permission handling
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else {
                    processException(e);
                }
                result = false;
            } catch (Throwable e) {
                // Any other failure is logged, printed, shown through processException and
                // reported as unhandled.
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
                result = false;
            }
            return result;
        } else {
            // Unregistered so that EventDispatcher stops delegating this component and event pair
            // to the form.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
    }

    /**
     * Runs the any-component handler for the component's class, if one is bound. For example, a
     * TouchDown from a Button looks up any$Button$TouchDown, and when that is unbound the lookup
     * yields FALSE and nothing runs. The handler receives the component, the notAlreadyHandled
     * flag as a Boolean, and then args.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol fullEventName = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(fullEventName, Boolean.FALSE);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e) {
                // Same exception handling as dispatchEvent, except that there is no result to
                // return.
                e.printStackTrace();
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                } else {
                    processException(e);
                }
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    /**
     * Converts both names to strings (null stays null), joins them with
     * EventDispatcher.makeFullEventName and looks up the resulting symbol, which gives FALSE when
     * no handler is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the live form from what run(CallContext) queued. The order is fixed: register events,
     * force the form-property promises, create each component in declaration order, fill global
     * variables, apply each component's property thunk, and only then call Initialize on each
     * component. As a result, no Initialize handler meets a component that is missing or that
     * lacks its properties.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run, whose Kawa calls rely on it.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from run is reported but does not stop creation; whatever was
                // queued before the failure is still built.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // The form binds itself under Screen1, so that components whose container is Screen1
            // find it during creation.
            Screen1 = this;
            addToFormEnvironment(screen1Symbol, this);
            Object eventCell = this.events$Mnto$Mnregister;
            // Each queued (component . event) pair becomes a delegation registration, with both
            // parts converted to strings.
            while (eventCell != LList.Empty) {
                Pair pair = (Pair) eventCell;
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                eventCell = pair.getCdr();
            }
            try {
                // Reversed back to declaration order: run queued 横並び4 before 表1, and reversing the
                // front-consed list restores that order, so the lookup of 表1's container succeeds.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued here rather than in run, but still before the variable queue is drained
                // below.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Object thunkCell = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunkCell != LList.Empty) {
                    Pair pair = (Pair) thunkCell;
                    // Forcing evaluates the promise's thunk, so the form's properties are set
                    // before any child component exists.
                    misc.force(pair.getCar());
                    thunkCell = pair.getCdr();
                }
                Object componentCell = components;
                while (componentCell != LList.Empty) {
                    Pair pair = (Pair) componentCell;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    // The container symbol, the car of the entry, must already be bound; for a
                    // top-level component it is Screen1, bound above.
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Invoke.make constructs the type named by the string, passing the container
                    // as the constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // The new object is stored both in the Java field with the component's name
                    // and in the form environment, where handlers and dispatchEvent look it up.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    componentCell = pair.getCdr();
                }
                Object varCell = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varCell != LList.Empty) {
                    Pair pair = (Pair) varCell;
                    Object varInfo = pair.getCar();
                    Object var = lists.car.apply1(varInfo);
                    Object valueThunk = lists.cadr.apply1(varInfo);
                    // Each value thunk is called with no arguments; *the-null-value* gets null
                    // from nullValueBody.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                    varCell = pair.getCdr();
                }
                componentCell = components;
                while (componentCell != LList.Empty) {
                    Pair pair = (Pair) componentCell;
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a component without designer properties, here the Bluetooth
                    // client and the accelerometer.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    componentCell = pair.getCdr();
                }
                componentCell = components;
                while (componentCell != LList.Empty) {
                    Pair pair = (Pair) componentCell;
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field and calls callInitialize on it, in
                    // declaration order, after every property thunk has run.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    componentCell = pair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                // Only YailRuntimeError is reported here; any other throwable reaches the outer
                // catch and is rethrown unchecked.
                processException(ex);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, symbols ab and cd give
     * the symbol abcd. A non-symbol element raises WrongType tagged "symbol->string", and a
     * non-string join result raises WrongType tagged "string->symbol".
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            // Each name is prepended, so names ends up reversed; reverseInPlace below restores
            // argument order before string-append.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value thunk for *the-null-value*.
     */
    static Object nullValueBody() {
        return null;
    }

    /**
     * Registers the module and builds one callable per method, all sharing a frame whose $main
     * points back to this instance. Each callable carries a distinct selector number. The static
     * thunk fields are reassigned on every construction, so they always refer to the frame of the
     * newest instance.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, dispatchEventSymbol, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, dispatchGenericEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, lookupHandlerSymbol, 8194);
        // The null-value thunk has no name; it is queued by $define as the value thunk of
        // *the-null-value*.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime7881730070433148040.scm:627");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 21, screen1InitializeSymbol, 0);
        this.Screen1$BackPressed = new ModuleMethod(frame, 22, screen1BackPressedSymbol, 0);
        label1PropertiesThunk = new ModuleMethod(frame, 23, null, 0);
        label1ComponentThunk = new ModuleMethod(frame, 24, null, 0);
        listPicker1PropertiesThunk = new ModuleMethod(frame, 25, null, 0);
        listPicker1ComponentThunk = new ModuleMethod(frame, 26, null, 0);
        this.リストピッカー1$BeforePicking = new ModuleMethod(frame, 27, listPicker1BeforePickingSymbol, 0);
        this.リストピッカー1$AfterPicking = new ModuleMethod(frame, 28, listPicker1AfterPickingSymbol, 0);
        horizontalArrangement4PropertiesThunk = new ModuleMethod(frame, 29, null, 0);
        horizontalArrangement4ComponentThunk = new ModuleMethod(frame, 30, null, 0);
        table1PropertiesThunk = new ModuleMethod(frame, 31, null, 0);
        table1ComponentThunk = new ModuleMethod(frame, 32, null, 0);
        forwardButtonPropertiesThunk = new ModuleMethod(frame, 33, null, 0);
        forwardButtonComponentThunk = new ModuleMethod(frame, 34, null, 0);
        this.前進ボタン$TouchDown = new ModuleMethod(frame, 35, forwardButtonTouchDownSymbol, 0);
        backwardButtonPropertiesThunk = new ModuleMethod(frame, 36, null, 0);
        backwardButtonComponentThunk = new ModuleMethod(frame, 37, null, 0);
        this.後進ボタン$TouchDown = new ModuleMethod(frame, 38, backwardButtonTouchDownSymbol, 0);
        rightButtonPropertiesThunk = new ModuleMethod(frame, 39, null, 0);
        rightButtonComponentThunk = new ModuleMethod(frame, 40, null, 0);
        this.右折ボタン$TouchDown = new ModuleMethod(frame, 41, rightButtonTouchDownSymbol, 0);
        leftButtonPropertiesThunk = new ModuleMethod(frame, 42, null, 0);
        leftButtonComponentThunk = new ModuleMethod(frame, 43, null, 0);
        this.左折ボタン$TouchDown = new ModuleMethod(frame, 44, leftButtonTouchDownSymbol, 0);
        forwardRightButtonPropertiesThunk = new ModuleMethod(frame, 45, null, 0);
        forwardRightButtonComponentThunk = new ModuleMethod(frame, 46, null, 0);
        this.前進_右折ボタン$TouchDown = new ModuleMethod(frame, 47, forwardRightButtonTouchDownSymbol, 0);
        forwardLeftButtonPropertiesThunk = new ModuleMethod(frame, 48, null, 0);
        forwardLeftButtonComponentThunk = new ModuleMethod(frame, 49, null, 0);
        this.前進_左折ボタン$TouchDown = new ModuleMethod(frame, 50, forwardLeftButtonTouchDownSymbol, 0);
        backwardLeftButtonPropertiesThunk = new ModuleMethod(frame, 51, null, 0);
        backwardLeftButtonComponentThunk = new ModuleMethod(frame, 52, null, 0);
        this.後進_左折ボタン$TouchDown = new ModuleMethod(frame, 53, backwardLeftButtonTouchDownSymbol, 0);
        backwardRightButtonPropertiesThunk = new ModuleMethod(frame, 54, null, 0);
        backwardRightButtonComponentThunk = new ModuleMethod(frame, 55, null, 0);
        this.後進_右折ボタン$TouchDown = new ModuleMethod(frame, 56, backwardRightButtonTouchDownSymbol, 0);
        stopButtonPropertiesThunk = new ModuleMethod(frame, 57, null, 0);
        stopButtonComponentThunk = new ModuleMethod(frame, 58, null, 0);
        this.停止ボタン$TouchDown = new ModuleMethod(frame, 59, stopButtonTouchDownSymbol, 0);
        this.加速度センサー1$Shaking = new ModuleMethod(frame, 60, accelerometerShakingSymbol, 0);
    }

    /**
     * Entry point as a Runnable: it runs run(context) with output sent to VoidConsumer, records
     * any failure instead of throwing it, and passes the failure and the saved consumer to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer savedConsumer = context.consumer;
        // Swapped so that values written on the REPL path of run(context) are discarded.
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(context, failure, savedConsumer);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
