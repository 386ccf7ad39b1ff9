package com.alrorio.brewsplash.Interface;

/**
 * Told when a customer has been created, so a list can reload.
 */
public interface OnCustomerCreatedListener {
    void onCustomerCreated();
}
