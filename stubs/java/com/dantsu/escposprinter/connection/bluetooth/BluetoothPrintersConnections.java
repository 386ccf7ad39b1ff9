// Stand-in for the DantSu ESC/POS printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android,
// not served by any Maven registry): the Bluetooth printer is a device and is not rebuilt. This
// is the connection to "the first paired printer" that EscPosPrinter takes.
package com.dantsu.escposprinter.connection.bluetooth;

public class BluetoothPrintersConnections {

    public static BluetoothPrintersConnections selectFirstPaired() {
        return new BluetoothPrintersConnections();
    }
}
