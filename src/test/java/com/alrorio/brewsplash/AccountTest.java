/*
 * Robolectric tests that drive LoginActivity's forgot-password dialogs and RegistrationActivity's
 * sign-up against the StubServer from AppTestSupport. Each flow reaches the OTP dialog, and
 * enterOtp reads the issued code from server.otp and types it in. Outcomes are checked two ways:
 * the server's users array, through user(), and a real login through logsIn. Tests that stop early
 * assert that server.otp is still null, which shows that no code was requested.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alrorio.brewsplash.UI.LoginActivity;
import com.alrorio.brewsplash.UI.RegistrationActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Forgot password (LoginActivity's dialogs) and sign up (RegistrationActivity), each through the
 * OTP dialog, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    @Test
    public void forgotPasswordSetsANewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password text opens the phone dialog, which then becomes ShadowDialog's
        // latest dialog.
        login.findViewById(R.id.txtForgetPassword).performClick();
        Dialog phoneDialog = ShadowDialog.getLatestDialog();
        ((EditText) phoneDialog.findViewById(R.id.edtUserPhone)).setText("01700000000");
        // The code is later looked up under "+8801700000000", so the typed eleven-digit number
        // reaches the server with +88 in front.
        phoneDialog.findViewById(R.id.btnContinue).performClick();

        enterOtp("+8801700000000");
        // The OTP dialog also has a btnContinue, so the wait keys on edtNewPassword to be sure the
        // reset dialog has replaced it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edtNewPassword) != null);
        Dialog resetDialog = ShadowDialog.getLatestDialog();
        ((EditText) resetDialog.findViewById(R.id.edtNewPassword)).setText("fresh123");
        ((EditText) resetDialog.findViewById(R.id.edtConfirmNewPassword)).setText("fresh123");
        resetDialog.findViewById(R.id.btnContinue).performClick();

        // The test waits on the server's stored password, because the reset finishes only after a
        // server reply.
        waitFor(() -> "fresh123".equals(user("operator@example.com").get("password").getAsString()));
        // "secret12" is the operator's password before the reset, the same one LoginTest logs in
        // with.
        assertFalse(logsIn("operator@example.com", "secret12"));
        assertTrue(logsIn("operator@example.com", "fresh123"));
    }

    @Test
    public void forgotPasswordRejectsAPhoneOfWrongLength() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtForgetPassword).performClick();
        Dialog phoneDialog = ShadowDialog.getLatestDialog();
        EditText phone = phoneDialog.findViewById(R.id.edtUserPhone);
        // "017000" has six digits against the eleven of a valid number.
        phone.setText("017000");

        phoneDialog.findViewById(R.id.btnContinue).performClick();

        // The error is set during the click itself, so no waitFor is needed.
        assertEquals("Input valid phone number!", phone.getError().toString());
    }

    @Test
    public void signUpRegistersTheNewUser() {
        RegistrationActivity registration = fillSignUp("rina@example.com", "pass1234");
        registration.findViewById(R.id.btnRegister).performClick();

        // fillSignUp always types 01933333333, so the code is issued for +8801933333333.
        enterOtp("+8801933333333");
        // The user appears in server state only after the OTP step, so this wait also covers the
        // registration call.
        waitFor(() -> user("rina@example.com") != null);

        Intent next = shadowOf(registration).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = user("rina@example.com");
        // The whole typed name, "Rina Akter", lands in first_name.
        assertEquals("Rina Akter", user.get("first_name").getAsString());
        assertEquals("+8801933333333", user.get("phone").getAsString());
        assertTrue(logsIn("rina@example.com", "pass1234"));
    }

    @Test
    public void signUpRejectsBadEmailAndDifferentPasswords() {
        RegistrationActivity registration = fillSignUp("rina@", "pass1234");
        EditText email = registration.findViewById(R.id.edtUserEmail);
        // The email check fails first and sets a field error, before the passwords are compared.
        registration.findViewById(R.id.btnRegister).performClick();
        assertEquals("Email is not valid!!", email.getError().toString());

        email.setText("rina@example.com");
        ((EditText) registration.findViewById(R.id.edtConfirmPassword)).setText("pass4321");
        // Once the email is valid, mismatched passwords show a toast instead of a field error.
        registration.findViewById(R.id.btnRegister).performClick();
        assertEquals("Password don't match", ShadowToast.getTextOfLatestToast());
        // No OTP exists for the phone, so neither refused attempt got as far as a server request.
        assertNull(server.otp("+8801933333333"));
    }

    @Test
    public void signUpShowsTheServerMessageForARegisteredEmail() {
        RegistrationActivity registration = fillSignUp("karim@example.com", "pass1234");
        registration.findViewById(R.id.btnRegister).performClick();

        // The message comes back from the server, so the test waits for the toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        assertNull(server.otp("+8801933333333"));
        assertFalse(registration.isFinishing());
    }

    /**
     * Only email and password vary; name and phone are fixed, and the confirmation is filled with
     * the same password so the passwords match.
     */
    private RegistrationActivity fillSignUp(String email, String password) {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) registration.findViewById(R.id.edtUserEmail)).setText(email);
        ((EditText) registration.findViewById(R.id.edtUserName)).setText("Rina Akter");
        ((EditText) registration.findViewById(R.id.edtUserPhone)).setText("01933333333");
        ((EditText) registration.findViewById(R.id.edtPassword)).setText(password);
        ((EditText) registration.findViewById(R.id.edtConfirmPassword)).setText(password);
        return registration;
    }

    /** Waits for the OTP dialog, types the code sent to the phone into its six boxes, presses Continue. */
    private void enterOtp(String phone) {
        // The OTP dialog opens after a server reply, and the check on edtNumberOne tells it apart
        // from the phone dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edtNumberOne) != null);
        String code = server.otp(phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.edtNumberOne, R.id.edtNumberTwo, R.id.edtNumberThree, R.id.edtNumberFour, R.id.edtNumberFive, R.id.edtNumberSix};
        // Each box gets one character at a time, so a code 482913 puts 4 in the first box and 3 in
        // the sixth.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        dialog.findViewById(R.id.btnContinue).performClick();
    }

    private JsonObject user(String email) {
        // A linear scan on usr_email that returns null when no user matches, which is what the
        // waits poll until registration lands.
        for (JsonElement element : server.state().getAsJsonArray("users")) {
            if (email.equals(element.getAsJsonObject().get("usr_email").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
