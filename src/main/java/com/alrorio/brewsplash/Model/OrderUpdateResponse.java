package com.alrorio.brewsplash.Model;

/**
 * The order screen only checks this for null, so no field is read.
 */
public class OrderUpdateResponse {
}
