/*
 * Launches Screen1 as a Robolectric activity and drives it the way a user would. The tests pair
 * devices on the shadow Bluetooth adapter, pick one in the list picker dialog, press buttons by
 * sending ACTION_DOWN touches, and feed readings to the shadow sensor manager. They then check
 * what the screen shows, which toasts and alerts appear, and which bytes reach the shadow socket's
 * output sink. The helpers at the end share the adapter field and a fixed address. Each test calls
 * them in a fixed order: pair before start, and start before the picker opens.
 */
package valvadex.ai_gampsocleis_ussuriensis.Happy_RC_Driver_5a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Each thing the app does, tried from Screen1 launched as an Activity, as the user would use it.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {

    /**
     * Matches the error text that BluetoothClient.SendText reports when no socket is open; the
     * screen shows it as a toast.
     */
    private static final String NOT_CONNECTED = "Not connected to a Bluetooth device.";
    /**
     * The address the socket and sink helpers ask for; startConnected pairs only this device.
     */
    private static final String CAR = "00:11:22:33:44:55";
    private static final String ROBOT = "66:77:88:99:AA:BB";

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test object for each test, so each test starts from its own view of the
     * adapter that pair() fills.
     */
    private final BluetoothAdapter adapter =
            ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

    @Test
    public void startShowsTheRemoteAndReportsThatNoCarIsConnected() {
        Screen1 screen = start();

        assertEquals("Happy RC Driver 5a", screen.getTitle().toString());
        TextView label = (TextView) screen.ラベル1.getView();
        assertEquals("RCに接続されていません", label.getText().toString());
        assertEquals(Color.RED, label.getCurrentTextColor());
        assertEquals("ここをタッチしてRCに接続", text(screen.リストピッカー1));

        LinearLayout row = (LinearLayout) screen.横並び4.getView();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().height);
        assertEquals(Gravity.CENTER, row.getGravity());
        GridLayout table = (GridLayout) screen.表1.getView();
        assertSame(row, table.getParent());
        String[][] cells = { { "↰", "↑", "↱" }, { "←", "P", "→" }, { "↲", "↓", "↳" } };
        // Button.FontSize passes 50 to setTextSize, which reads it in sp, while getTextSize
        // reports pixels; so the expected size is converted with the same display metrics.
        float fifty = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, app.getResources().getDisplayMetrics());
        assertEquals(9, table.getChildCount());
        // Children need not sit in grid order, so each child's cell is found by comparing its row
        // and column specs. For example, a child at spec(1) and spec(2) must read "→".
        for (int i = 0; i < 9; i++) {
            TextView button = (TextView) table.getChildAt(i);
            GridLayout.LayoutParams cell = (GridLayout.LayoutParams) button.getLayoutParams();
            String expected = null;
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    if (cell.rowSpec.equals(GridLayout.spec(r)) && cell.columnSpec.equals(GridLayout.spec(c))) {
                        expected = cells[r][c];
                    }
                }
            }
            assertEquals(expected, button.getText().toString());
            assertEquals(fifty, button.getTextSize(), 0.01f);
        }
        TextView stop = (TextView) screen.停止ボタン.getView();
        assertEquals(Color.BLUE, ((ColorDrawable) stop.getBackground()).getColor());
        assertEquals(Color.WHITE, stop.getCurrentTextColor());
        // Only the bold bit is compared, so any other style flags do not matter.
        assertEquals(Typeface.BOLD, stop.getTypeface().getStyle() & Typeface.BOLD);

        // Startup leaves the not-connected toast as the latest one, and the screen stays open.
        assertEquals(NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void connectListsThePairedDevicesAndConnectsToTheChosenOne() throws IOException {
        // With nothing paired, the picker opens with an empty list.
        assertArrayEquals(new CharSequence[0], openPicker(start()));

        pair(CAR, "RC", ROBOT, "Robot");
        Screen1 screen = start();
        CharSequence[] items = openPicker(screen);
        assertEquals(2, items.length);
        // Bonded devices may come back in any order, so the robot's index is found by its address
        // prefix. If items[0] starts with 66:77:..., robot is 0 and the car is item 1.
        int robot = items[0].toString().startsWith(ROBOT) ? 0 : 1;
        assertEquals(ROBOT + " Robot", items[robot].toString());
        assertEquals(CAR + " RC", items[1 - robot].toString());

        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(robot);
        TextView label = (TextView) screen.ラベル1.getView();
        assertEquals("RCに接続済み", label.getText().toString());
        assertEquals(Color.GREEN, label.getCurrentTextColor());
        assertEquals(ROBOT + " Robot", screen.リストピッカー1.Selection());
        // socket() asks for the car's socket, yet it is connected: it is the same socket object
        // the robot connection used.
        assertTrue(socket().isConnected());
    }

    @Test
    public void aCarThatCannotBeReachedIsReportedAndNothingIsSent() throws IOException {
        pair(CAR, "RC");
        Screen1 screen = start();
        // Robolectric's socket fails to connect once closed, with this exception.
        shadowOf(socket()).setConnectException(new IOException("out of range"));
        // Closing the socket makes the next connect throw the exception set above, so Connect
        // reports it and returns false.
        socket().close();
        openPicker(screen);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Connect's error text ends with the exception's message, so "out of range" appears in the
        // toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("out of range"));
        TextView label = (TextView) screen.ラベル1.getView();
        assertEquals("RCに接続されていません", label.getText().toString());
        assertEquals(Color.RED, label.getCurrentTextColor());

        touch(screen.前進ボタン);
        assertEquals(NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
        // Nothing was written to the socket's output.
        assertEquals(0, sink().available());
    }

    @Test
    public void driveSendsEachButtonsLetter() throws IOException {
        Screen1 screen = startConnected();
        // Touched in the order of their letters: forward A, backward B, stop C, left D, right E,
        // forward-left F, forward-right G, backward-left H, backward-right I.
        AndroidViewComponent[] buttons = { screen.前進ボタン, screen.後進ボタン, screen.停止ボタン,
            screen.左折ボタン, screen.右折ボタン, screen.前進_左折ボタン, screen.前進_右折ボタン,
            screen.後進_左折ボタン, screen.後進_右折ボタン };
        for (AndroidViewComponent button : buttons) {
            touch(button);
        }
        // read blocks until all nine bytes have arrived, so a missing letter shows up as a hang,
        // not as a shorter string.
        assertEquals("ABCDEFGHI", read(9));
    }

    @Test
    public void shakingSendsTheStopLetterAndStillReadingsSendNothing() throws IOException {
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor must be added before start, so that AccelerometerSensor's constructor finds a
        // default accelerometer and registers for it.
        sensors.addSensor(accelerometer);
        startConnected();

        // The first reading has nothing to compare with. The second changes by 0. The third
        // changes by sqrt(1 + 0.25 + 0.04) ≈ 1.14, below the threshold of 8, so none of them fires
        // Shaking.
        float[][] readings = { { 0f, 0f, 9.8f }, { 0f, 0f, 9.8f }, { 1f, 0.5f, 9.6f } };
        for (float[] reading : readings) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(reading).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        }
        assertEquals(0, sink().available());

        // From {1, 0.5, 9.6} to {14, -6, 9.8} the change is sqrt(169 + 42.25 + 0.04) ≈ 14.5, above
        // 8, so Shaking fires and the stop letter is sent.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] { 14f, -6f, 9.8f }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        assertEquals("C", read(1));
    }

    @Test
    public void backSendsTheStopLetterAndKeepsTheScreen() throws IOException {
        Screen1 screen = startConnected();
        // The back handler sends C, and the activity is not finished.
        screen.onBackPressed();
        assertEquals("C", read(1));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void eventsReachOnlyTheHandlerOfTheComponentBoundUnderTheirName() {
        Screen1 screen = start();
        int toasts = ShadowToast.shownToastCount();
        Object[] none = new Object[0];
        // 後進ボタン's event sent under the name 前進ボタン is refused, and no toast shows that the forward
        // handler ran.
        assertFalse(screen.dispatchEvent(screen.後進ボタン, "前進ボタン", "TouchDown", none));
        assertEquals(toasts, ShadowToast.shownToastCount());

        // An unbound name is refused and its delegation dropped: binding it later changes nothing.
        EventDispatcher.registerEventForDelegation(screen, "幽霊", "Click");
        assertFalse(EventDispatcher.dispatchEvent(screen.後進ボタン, "Click"));
        int[] runs = { 0 };
        screen.addToFormEnvironment(symbol("幽霊"), screen.後進ボタン);
        screen.addToFormEnvironment(symbol("幽霊$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return ++runs[0];
            }
        });
        assertFalse(EventDispatcher.dispatchEvent(screen.後進ボタン, "Click"));
        assertEquals(0, runs[0]);
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlertWhichEndsTheScreen() {
        Screen1 screen = start();
        // Replaces the forward button's handler with one that throws, then touches the button.
        failForwardWith(screen, new IllegalStateException("boom"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("boom", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

        // YailRuntimeError's second argument becomes the alert title.
        failForwardWith(screen, new YailRuntimeError("no such car", "Bad Car"));
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad Car", shadowOf(alert).getTitle().toString());
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs the main looper's pending tasks, so the finish that the button queued takes effect
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aComponentThatIsNotOnTheFormFailsTheHandlerWithTheRuntimesError() {
        Screen1 screen = start();
        // Binds the name to #f, so the handler's lookup of the Bluetooth component fails with the
        // runtime's own error.
        screen.addToFormEnvironment(symbol("Bluetoothクライアント1"), Boolean.FALSE);
        touch(screen.前進ボタン);
        assertEquals("Component Not Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void stoppedBlocksEndQuietlyAndADeniedPermissionReachesPermissionDenied() {
        Screen1 screen = start();
        // Clears earlier alerts so that the null checks below only see dialogs from these
        // failures.
        ShadowAlertDialog.reset();
        int toasts = ShadowToast.shownToastCount();
        failForwardWith(screen, new StopBlocksExecution());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(toasts, ShadowToast.shownToastCount());

        failForwardWith(screen, new PermissionException("android.permission.BLUETOOTH_CONNECT"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Permission android.permission.BLUETOOTH_CONNECT was denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReplBuildsTheRemoteOnTheLiveFormAndRunsItsHandlers() {
        Screen1 live = start();
        AndroidViewComponent oldForward = live.前進ボタン;
        live.setTitle("companion");
        // These runtime globals point at the live form and say that the REPL is running. With them
        // set, run() on a fresh Screen1 builds the remote on the live form.
        runtime.$Stthis$Mnform$St = live;
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            new Screen1().run();
        } finally {
            // The REPL flag goes back to false even if run() throws, so later tests start Screen1
            // normally.
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals("Happy RC Driver 5a", live.getTitle().toString());
        // Building again replaced the forward button with a new component, placed in the live
        // form's table.
        assertNotSame(oldForward, live.前進ボタン);
        assertEquals("↑", text(live.前進ボタン));
        assertSame(live.表1.getView(), live.前進ボタン.getView().getParent());

        int toasts = ShadowToast.shownToastCount();
        touch(live.前進ボタン);
        // Exactly one new toast shows that one touch ran the newly bound handler once.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void symbolAppendJoinsSymbolNamesAndRefusesOtherValues() throws Throwable {
        // symbolAppend returns the interned symbol for the joined name, so an identity check
        // works.
        assertSame(symbol("abcdef"), Screen1.symbolAppend(new Object[] { symbol("abc"), symbol("def") }));
        try {
            Screen1.symbolAppend(new Object[] { symbol("abc"), "def" });
            fail("a string is not a symbol");
        } catch (WrongType e) {
            assertTrue(e.getMessage().contains("symbol->string"));
        }
    }

    @Test
    public void sendErrorHandsTheTextToTheCompanionsChannel() {
        start().sendError("the car is lost");
        // The text passed to sendError is expected in the log under the RetValManager tag.
        assertTrue(ShadowLog.getLogsForTag("RetValManager").stream().anyMatch(log -> log.msg.equals("the car is lost")));
    }

    private static Screen1 start() {
        // setup() takes the activity through create, start and resume, so Screen1's initialization
        // has run on return.
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private Screen1 startConnected() {
        pair(CAR, "RC");
        Screen1 screen = start();
        openPicker(screen);
        // Only the car is paired, so item 0 is the car.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        return screen;
    }

    /**
     * Takes address and name pairs. An odd count throws ArrayIndexOutOfBoundsException at the last
     * i + 1.
     */
    private void pair(String... addressesAndNames) {
        LinkedHashSet<BluetoothDevice> devices = new LinkedHashSet<>();
        for (int i = 0; i < addressesAndNames.length; i += 2) {
            BluetoothDevice device = adapter.getRemoteDevice(addressesAndNames[i]);
            shadowOf(device).setName(addressesAndNames[i + 1]);
            devices.add(device);
        }
        // Replaces the adapter's bonded set with just these devices.
        shadowOf(adapter).setBondedDevices(devices);
    }

    private static CharSequence[] openPicker(Screen1 screen) {
        // The click opens the picker's choice dialog; its items are the list that start() will
        // show.
        screen.リストピッカー1.getView().performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
    }

    private static void failForwardWith(Screen1 screen, RuntimeException failure) {
        // Bound under the handler's full event name, it replaces the forward button's TouchDown
        // handler.
        screen.addToFormEnvironment(symbol("前進ボタン$TouchDown"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw failure;
            }
        });
        touch(screen.前進ボタン);
    }

    private static void touch(AndroidViewComponent component) {
        long now = SystemClock.uptimeMillis();
        // Sends only a down event: Button fires TouchDown on ACTION_DOWN, so no up event is
        // needed.
        component.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0));
    }

    private static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    private static Symbol symbol(String name) {
        // readResolve returns the interned symbol, so lookups and identity checks match the
        // symbols Screen1 binds.
        return (Symbol) new SimpleSymbol(name).readResolve();
    }

    /** Robolectric's one socket, which every RFCOMM socket request gets. */
    private BluetoothSocket socket() throws IOException {
        // The serial-port UUID, the same one BluetoothClient connects with.
        return adapter.getRemoteDevice(CAR).createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
    }

    private InputStream sink() throws IOException {
        // Yields the bytes written to the socket's output stream, in order.
        return shadowOf(socket()).getOutputStreamSink();
    }

    private String read(int count) throws IOException {
        byte[] bytes = new byte[count];
        int got = 0;
        while (got < count) {
            // A read may return fewer bytes than asked, so the loop keeps reading until count
            // bytes arrive. The single-byte letters then decode to the same characters in UTF-8.
            got += sink().read(bytes, got, count - got);
        }
        return new String(bytes, "UTF-8");
    }
}
