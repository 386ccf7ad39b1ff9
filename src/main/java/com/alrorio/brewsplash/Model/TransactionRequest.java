package com.alrorio.brewsplash.Model;

/**
 * Body of the older card-swipe call. No screen builds one, so it has no fields.
 */
public class TransactionRequest {
}
