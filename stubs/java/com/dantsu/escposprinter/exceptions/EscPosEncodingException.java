// Stand-in for the DantSu ESC/POS printer library's exception of this name (not served by any
// Maven registry). The printer stand-in never throws it; callers declare and catch it.
package com.dantsu.escposprinter.exceptions;

public class EscPosEncodingException extends Exception {
}
