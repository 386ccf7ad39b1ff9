package com.alrorio.brewsplash.Model;

/**
 * Answer of the older card-swipe call. No screen makes that call, so no field is read.
 */
public class TransactionResponse {
}
