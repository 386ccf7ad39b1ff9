// Stand-in for the DantSu ESC/POS printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android,
// not served by any Maven registry): the Bluetooth printer is a device and is not rebuilt. The
// receipt text goes to the log and the caller goes on.
package com.dantsu.escposprinter;

import android.util.Log;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

public class EscPosPrinter {
    private static final String TAG = "EscPosPrinter";

    public EscPosPrinter(BluetoothPrintersConnections printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws EscPosConnectionException {
        Log.d(TAG, "Printer " + printerDpi + " dpi, " + printerWidthMM + " mm, " + printerNbrCharactersPerLine + " characters per line");
    }

    public EscPosPrinter printFormattedText(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        Log.i(TAG, text);
        return this;
    }
}
