/*
 * Builds the single Room database when the application process starts and hands it out through a
 * static getter.
 */
package com.alrorio.brewsplash;

import android.app.Application;

import androidx.room.Room;

import com.alrorio.brewsplash.RoomDB.CrimsonPaymentDatabase;

public class MyApp extends Application {
    private static CrimsonPaymentDatabase database;

    /**
     * Returns null until onCreate has assigned the field.
     */
    public static CrimsonPaymentDatabase getDatabase() {
        return database;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the application context so the database is tied to the process, not to a screen.
        database = Room.databaseBuilder(getApplicationContext(), CrimsonPaymentDatabase.class, "crimson_payment").build();
    }
}
