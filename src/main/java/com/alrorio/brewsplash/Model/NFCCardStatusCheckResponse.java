package com.alrorio.brewsplash.Model;

/**
 * Answer of the NFC card status call. No screen makes that call, so no field is read.
 */
public class NFCCardStatusCheckResponse {
}
