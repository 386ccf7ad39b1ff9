package com.alrorio.brewsplash.Model;

/**
 * Answer of the app-version call. No screen makes that call, so no field is read.
 */
public class AppVersionResponse {
}
