package com.alrorio.brewsplash.Interface;

import com.alrorio.brewsplash.Model.AppVersionResponse;
import com.alrorio.brewsplash.Model.CollectionHistoryResponse;
import com.alrorio.brewsplash.Model.CreateCustomerRequest;
import com.alrorio.brewsplash.Model.CreateCustomerResponse;
import com.alrorio.brewsplash.Model.CustomerListResponse;
import com.alrorio.brewsplash.Model.ExistUserCheckRequest;
import com.alrorio.brewsplash.Model.ExistUserCheckResponse;
import com.alrorio.brewsplash.Model.FCMUpdateRequest;
import com.alrorio.brewsplash.Model.FCMUpdateResponse;
import com.alrorio.brewsplash.Model.ForgetPasswordRequest;
import com.alrorio.brewsplash.Model.ForgetPasswordResponse;
import com.alrorio.brewsplash.Model.LoginRequest;
import com.alrorio.brewsplash.Model.LoginResponse;
import com.alrorio.brewsplash.Model.LogoutResponse;
import com.alrorio.brewsplash.Model.NFCCardStatusCheckRequest;
import com.alrorio.brewsplash.Model.NFCCardStatusCheckResponse;
import com.alrorio.brewsplash.Model.OTPVerifyRequest;
import com.alrorio.brewsplash.Model.OTPVerifyResponse;
import com.alrorio.brewsplash.Model.OderListResponse;
import com.alrorio.brewsplash.Model.OrderUpdateRequest;
import com.alrorio.brewsplash.Model.OrderUpdateResponse;
import com.alrorio.brewsplash.Model.PaymentServiceListResponse;
import com.alrorio.brewsplash.Model.PaymentUpdateRequest;
import com.alrorio.brewsplash.Model.PaymentUpdateResponse;
import com.alrorio.brewsplash.Model.PosDetailsResponse;
import com.alrorio.brewsplash.Model.RegistrationResponse;
import com.alrorio.brewsplash.Model.ResetPasswordRequest;
import com.alrorio.brewsplash.Model.ResetPasswordResponse;
import com.alrorio.brewsplash.Model.RewardPointResponse;
import com.alrorio.brewsplash.Model.SendOTPRequest;
import com.alrorio.brewsplash.Model.SendOTPResponse;
import com.alrorio.brewsplash.Model.SwipeCardRequest;
import com.alrorio.brewsplash.Model.SwipeCardResponse;
import com.alrorio.brewsplash.Model.TransactionRequest;
import com.alrorio.brewsplash.Model.TransactionResponse;
import com.alrorio.brewsplash.Model.UserBindingRequest;
import com.alrorio.brewsplash.Model.UserBindingResponse;
import com.alrorio.brewsplash.Model.UserDetailsResponse;
import com.alrorio.brewsplash.Model.UserListResponse;
import com.alrorio.brewsplash.Model.UserUnbindRequest;
import com.alrorio.brewsplash.Model.UserUnbindResponse;
import com.alrorio.brewsplash.Model.VehicleTypeResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server's calls, one per repo method. Paths are relative to RetrofitClient's base URL; the
 * token goes as "Authorization: Bearer <token>".
 */
public interface ApiInterface {

    @POST("api/login")
    Call<LoginResponse> login(@Body LoginRequest body);

    @POST("api/logout")
    Call<LogoutResponse> logout(@Header("Authorization") String token);

    @POST("api/fcm-token")
    Call<FCMUpdateResponse> fcmUpdate(@Header("Authorization") String token, @Body FCMUpdateRequest body);

    @GET("api/app-version")
    Call<AppVersionResponse> appVersion();

    @POST("api/send-otp")
    Call<SendOTPResponse> sendOTP(@Body SendOTPRequest body);

    @POST("api/verify-otp")
    Call<OTPVerifyResponse> verifyOTP(@Body OTPVerifyRequest body);

    @POST("api/forget-password")
    Call<ForgetPasswordResponse> forgetPassword(@Body ForgetPasswordRequest body);

    @POST("api/reset-password")
    Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest body);

    @POST("api/exist-user")
    Call<ExistUserCheckResponse> existUserCheck(@Body ExistUserCheckRequest body);

    /**
     * The image part is left out when it is null.
     */
    @Multipart
    @POST("api/register")
    Call<RegistrationResponse> registration(@Header("Authorization") String token,
                                            @PartMap Map<String, RequestBody> partMap,
                                            @Part MultipartBody.Part image);

    @GET("api/user-details")
    Call<UserDetailsResponse> userDetails(@Header("Authorization") String token);

    @GET("api/users")
    Call<UserListResponse> userList(@Header("Authorization") String token);

    @POST("api/user-bind")
    Call<UserBindingResponse> userBinding(@Body UserBindingRequest body);

    @POST("api/user-unbind")
    Call<UserUnbindResponse> userUnbind(@Header("Authorization") String token, @Body UserUnbindRequest body);

    @GET("api/vehicle-types")
    Call<VehicleTypeResponse> vehicleTypes();

    @GET("api/payment-services")
    Call<PaymentServiceListResponse> paymentServices();

    @POST("api/customers")
    Call<CreateCustomerResponse> createCustomer(@Header("Authorization") String token, @Body CreateCustomerRequest body);

    @GET("api/customers")
    Call<CustomerListResponse> customerList(@Header("Authorization") String token);

    @GET("api/orders")
    Call<OderListResponse> orderList(@Header("Authorization") String token);

    @PUT("api/orders/{id}")
    Call<OrderUpdateResponse> orderUpdate(@Header("Authorization") String token, @Path("id") int id, @Body OrderUpdateRequest body);

    @GET("api/pos-details")
    Call<PosDetailsResponse> posDetails(@Header("Authorization") String token, @Query("device_mac") String deviceMac);

    @POST("api/swipe-card")
    Call<SwipeCardResponse> swipeCard(@Header("Authorization") String token, @Body SwipeCardRequest body);

    @GET("api/collection-history")
    Call<CollectionHistoryResponse> collectionHistory(@Header("Authorization") String token,
                                                      @Query("start_date") String startDate,
                                                      @Query("end_date") String endDate);

    @POST("api/card-swipe")
    Call<TransactionResponse> cardSwipe(@Header("Authorization") String token, @Body TransactionRequest body);

    @GET("api/reward-points")
    Call<RewardPointResponse> rewardPoints(@Header("Authorization") String token,
                                           @Query("sku_number") String skuNumber,
                                           @Query("gw_mac") String gwMac);

    @POST("api/payment-update")
    Call<PaymentUpdateResponse> paymentUpdate(@Header("Authorization") String token, @Body PaymentUpdateRequest body);

    @POST("api/nfc-card-status")
    Call<NFCCardStatusCheckResponse> nfcCardStatus(@Body NFCCardStatusCheckRequest body);
}
