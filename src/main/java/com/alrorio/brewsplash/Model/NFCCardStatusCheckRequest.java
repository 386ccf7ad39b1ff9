package com.alrorio.brewsplash.Model;

/**
 * Body of the NFC card status call. No screen builds one, so it has no fields.
 */
public class NFCCardStatusCheckRequest {
}
