// Stand-in for the component runtime's BluetoothClient, with what this app calls.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A Bluetooth serial-port connection to a paired device, such as the car. A non-visible
 * component: it has no view.
 */
public class BluetoothClient implements Component {

    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Form form;
    private BluetoothSocket socket;

    public BluetoothClient(ComponentContainer container) {
        this.form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** Each paired device as "address name". */
    public List<String> AddressesAndNames() {
        List<String> entries = new ArrayList<>();
        for (BluetoothDevice device : adapter().getBondedDevices()) {
            entries.add(device.getAddress() + " " + device.getName());
        }
        return entries;
    }

    /**
     * Connects to the device whose address the entry starts with; a failure is reported through
     * the form. Returns whether the connection was made.
     */
    public boolean Connect(String address) {
        String deviceAddress = address.trim().split(" ", 2)[0];
        try {
            BluetoothSocket connecting = adapter().getRemoteDevice(deviceAddress)
                    .createRfcommSocketToServiceRecord(SERIAL_PORT);
            connecting.connect();
            socket = connecting;
            return true;
        } catch (IOException | IllegalArgumentException e) {
            form.dispatchErrorOccurredEvent(this, "Connect", "Unable to connect to " + deviceAddress + ": " + e.getMessage());
            return false;
        }
    }

    /** Writes the text's bytes to the connected device. */
    public void SendText(String text) {
        if (socket == null) {
            form.dispatchErrorOccurredEvent(this, "SendText", "Not connected to a Bluetooth device.");
            return;
        }
        try {
            OutputStream out = socket.getOutputStream();
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            form.dispatchErrorOccurredEvent(this, "SendText", "Unable to write: " + e.getMessage());
        }
    }

    private BluetoothAdapter adapter() {
        return ((BluetoothManager) form.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }
}
