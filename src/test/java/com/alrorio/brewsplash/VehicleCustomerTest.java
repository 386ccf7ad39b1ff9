package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.UI.AddCustomerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class VehicleCustomerTest extends AppTestSupport {

    /** Opens the form once the vehicle types and the payment service have loaded. */
    private AddCustomerActivity openForm() {
        storeOperatorSession();
        AddCustomerActivity activity = Robolectric.buildActivity(AddCustomerActivity.class).setup().get();
        RecyclerView payments = activity.findViewById(R.id.recyclerPaymentList);
        Spinner types = activity.findViewById(R.id.vehicleTypeSpinner);
        waitFor(() -> payments.findViewHolderForAdapterPosition(0) != null && types.getCount() == 4);
        return activity;
    }

    private void fill(Activity activity) {
        type(activity, R.id.edtVehicleNumber, "DHAKA-METRO-GA-22-7788");
        type(activity, R.id.edtFirstName, "Rahim");
        type(activity, R.id.edtLastName, "Uddin");
        type(activity, R.id.edtPhoneNo, "+8801933333333");
        type(activity, R.id.edtEmail, "rahim@example.com");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    @Test
    public void vehicleCustomerWithPhotoIsRegistered() throws IOException {
        AddCustomerActivity activity = openForm();
        fill(activity);
        type(activity, R.id.edtbKashNo, "01933333333");
        RecyclerView payments = activity.findViewById(R.id.recyclerPaymentList);
        payments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton).performClick();
        ((Spinner) activity.findViewById(R.id.vehicleTypeSpinner)).setSelection(2);
        waitFor(() -> true); // the spinner reports its choice when laid out

        activity.findViewById(R.id.txtPhoto).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A content: Uri: Robolectric cannot decode the preview from a file's descriptor on SDK 35,
        // only from a stream.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] jpeg = out.toByteArray();
        Uri photo = Uri.parse("content://camera.test/photo.jpg");
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(jpeg));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(photo));

        activity.findViewById(R.id.submit_btn).performClick();
        waitFor(activity::isFinishing);

        JsonArray users = server.state().getAsJsonArray("users");
        JsonObject user = users.get(users.size() - 1).getAsJsonObject();
        assertEquals("Rahim", user.get("first_name").getAsString());
        assertEquals("Uddin", user.get("last_name").getAsString());
        assertEquals("rahim@example.com", user.get("usr_email").getAsString());
        assertEquals("+8801933333333", user.get("phone").getAsString());
        assertEquals("01933333333", user.get("bkash_number").getAsString());
        assertEquals("1", user.get("payment_service").getAsString());
        JsonObject vehicle = user.getAsJsonArray("vehicles").get(0).getAsJsonObject();
        assertEquals("DHAKA-METRO-GA-22-7788", vehicle.get("reg_number").getAsString());
        assertEquals("Truck", vehicle.getAsJsonObject("type").get("name").getAsString());
        assertTrue(user.get("profile_pic_name").getAsString().endsWith(".jpg"));
        assertEquals(Base64.getEncoder().encodeToString(jpeg), user.get("profile_pic_data").getAsString());
    }

    @Test
    public void takenEmailIsReportedAndTheFormStaysOpen() {
        AddCustomerActivity activity = openForm();
        fill(activity);
        type(activity, R.id.edtEmail, "operator@example.com");
        ((RecyclerView) activity.findViewById(R.id.recyclerPaymentList)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioButton).performClick();

        activity.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "Registration Failed!!".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(View.GONE, activity.findViewById(R.id.animationViewRegistration).getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(3, server.state().getAsJsonArray("users").size());
    }

    @Test
    public void eachRequiredFieldIsAskedForInTurn() {
        AddCustomerActivity activity = openForm();
        int[] fields = {R.id.edtVehicleNumber, R.id.edtFirstName, R.id.edtLastName, R.id.edtPhoneNo, R.id.edtEmail};
        String[] values = {"DHAKA-METRO-GA-22-7788", "Rahim", "Uddin", "+8801933333333", "rahim@example.com"};
        for (int i = 0; i < fields.length; i++) {
            activity.findViewById(R.id.submit_btn).performClick();
            assertEquals("Required!!", String.valueOf(error(activity, fields[i])));
            type(activity, fields[i], values[i]);
        }
        assertEquals(3, server.state().getAsJsonArray("users").size());
    }

    @Test
    public void noPaymentItemChosenIsRefused() {
        AddCustomerActivity activity = openForm();
        fill(activity);

        activity.findViewById(R.id.submit_btn).performClick();

        assertEquals("No payment item has been selected", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.state().getAsJsonArray("users").size());
    }
}
