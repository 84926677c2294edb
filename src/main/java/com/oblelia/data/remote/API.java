/*
 * Declares the rewards backend's HTTP endpoints as a Retrofit service. Every method is a POST to a
 * path relative to the base URL that RetroClient sets, and returns an unexecuted Call that the
 * caller runs with execute or enqueue. The Gson converter registered by RetroClient turns @Body
 * models into JSON and parses responses into the named model types, and ErrorUtils.parseError
 * reads failed ones. Calls made on behalf of a member take the AUTH-TOKEN and MemberID header
 * values as arguments each time, because the interface keeps no session state. The other calls
 * carry only the fixed headers added by the RetroClient interceptor.
 */
package com.oblelia.data.remote;

import com.oblelia.data.model.postLogin.AddPromoRequest;
import com.oblelia.data.model.postLogin.AddtoCartRequest;
import com.oblelia.data.model.postLogin.BookingCalendarRequest;
import com.oblelia.data.model.postLogin.BookingCalendarResponse;
import com.oblelia.data.model.postLogin.CartItemListResponse;
import com.oblelia.data.model.postLogin.ChangePasswordRequestModel;
import com.oblelia.data.model.postLogin.ChangePasswordResponse;
import com.oblelia.data.model.postLogin.CheckOutResponse;
import com.oblelia.data.model.postLogin.EwalletResponse;
import com.oblelia.data.model.postLogin.MemberPointsDetailsRequest;
import com.oblelia.data.model.postLogin.MemberPointsDetailsResponse;
import com.oblelia.data.model.postLogin.MemberPointsSummaryResponse;
import com.oblelia.data.model.postLogin.NotificationResponse;
import com.oblelia.data.model.postLogin.PaymentCheckOutRequest;
import com.oblelia.data.model.postLogin.PostLoginEventResponse;
import com.oblelia.data.model.postLogin.ProfileResponse;
import com.oblelia.data.model.postLogin.ReadPushRequest;
import com.oblelia.data.model.postLogin.ReadPushResponse;
import com.oblelia.data.model.postLogin.RedeemCheckOutRequest;
import com.oblelia.data.model.postLogin.RedemptionHistoryRequest;
import com.oblelia.data.model.postLogin.RedemptionHistoryResponse;
import com.oblelia.data.model.postLogin.RewardItemListResponse;
import com.oblelia.data.model.postLogin.RewardItemRequest;
import com.oblelia.data.model.postLogin.RewardsCatelogResponse;
import com.oblelia.data.model.postLogin.UpdateCartQuantityRequest;
import com.oblelia.data.model.postLogin.UpdateRequest;
import com.oblelia.data.model.postLogin.UpdateResponse;
import com.oblelia.data.model.preLogin.BaseResponse;
import com.oblelia.data.model.preLogin.ContactUsRequestModel;
import com.oblelia.data.model.preLogin.ContactUsResponse;
import com.oblelia.data.model.preLogin.EvenListResponse;
import com.oblelia.data.model.preLogin.EventRegisterRequest;
import com.oblelia.data.model.preLogin.EventRegisterResponse;
import com.oblelia.data.model.preLogin.ExciteMeResponse;
import com.oblelia.data.model.preLogin.ForgotPasswordRequestModel;
import com.oblelia.data.model.preLogin.ForgotPasswordResponse;
import com.oblelia.data.model.preLogin.LoadLocationResponse;
import com.oblelia.data.model.preLogin.LoadServiceRequest;
import com.oblelia.data.model.preLogin.LoadServiceResponse;
import com.oblelia.data.model.preLogin.LoginRequest;
import com.oblelia.data.model.preLogin.LoginResponse;
import com.oblelia.data.model.preLogin.LookUpRequest;
import com.oblelia.data.model.preLogin.LookUpResponse;
import com.oblelia.data.model.preLogin.MemberActivationRequest;
import com.oblelia.data.model.preLogin.MemberActivationResponse;
import com.oblelia.data.model.preLogin.MessageRequest;
import com.oblelia.data.model.preLogin.MessageResponse;
import com.oblelia.data.model.preLogin.OtpRequest;
import com.oblelia.data.model.preLogin.OtpResponse;
import com.oblelia.data.model.preLogin.PreLoginEventRequest;
import com.oblelia.data.model.preLogin.PreLoginEventResponse;
import com.oblelia.data.model.preLogin.RegisterRequest;
import com.oblelia.data.model.preLogin.RegisterResponse;
import com.oblelia.data.model.preLogin.TeachMeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface API {
    /**
     * Sends only the LoginRequest body with no member headers. The registration, OTP,
     * forgot-password, lookup and pre-login calls below do the same.
     */
    @POST("api/Secure/login")
    Call<LoginResponse> doLogin(@Body LoginRequest req);

    @POST("api/Secure/RegisterV1")
    Call<RegisterResponse> doRegister(@Body RegisterRequest req);

    /**
     * The two doOtp overloads differ only in argument type. A MessageRequest posts to requestotp,
     * and an OtpRequest posts to MemberActivationV1 and yields an OtpResponse. A bare null
     * argument is ambiguous and will not compile without a cast.
     */
    @POST("api/Secure/requestotp")
    Call<MessageResponse> doOtp(@Body MessageRequest req);
    @POST("api/Secure/MemberActivationV1")
    Call<OtpResponse> doOtp(@Body OtpRequest req);
    @POST("api/Push/PushList")
    Call<NotificationResponse> getNotifications(@Header("AUTH-TOKEN") String token,
                                                @Header("MemberID") String MemberID);
    /**
     * Takes no arguments, as do LoadTeachMe, PreLoginEventList and LoadLocation, so these requests
     * carry only the interceptor's fixed headers.
     */
    @POST("api/secure/LoadExciteMe")
    Call<ExciteMeResponse> getLoadExciteMe();
    @POST("api/secure/LoadTeachMe")
    Call<TeachMeResponse> getLoadTeachMe();
    @POST("api/Member/Wallet")
     Call<EwalletResponse> getWallet(@Header("AUTH-TOKEN") String token,
                                     @Header("MemberID") String MemberID);
    @POST("api/member/GetMemberPointSummaryV1")
    Call<MemberPointsSummaryResponse> getMemberPoints(@Header("AUTH-TOKEN") String token,
                                                      @Header("MemberID") String MemberID);
    @POST("api/Member/GetMemberProfileV1")
    Call<ProfileResponse> getprofile(@Header("AUTH-TOKEN") String token,
                                     @Header("MemberID") String MemberID);
   @POST("api/Member/PostLoginEvent")
    Call<PostLoginEventResponse> getPostLoginEvent(@Header("AUTH-TOKEN") String token,
                                                   @Header("MemberID") String MemberID);
    @POST("api/secure/PreLoginEvent")
    Call<PreLoginEventResponse> getPreLoginEvent(@Body PreLoginEventRequest req);
    /**
     * Although the path is under api/secure like the pre-login calls, this call also sends the
     * member headers, as ContactUS does.
     */
    @POST("api/secure/EventRegister")
    Call<EventRegisterResponse> getEventRegister(@Body EventRegisterRequest req,
                                                 @Header("AUTH-TOKEN") String token,
                                                 @Header("MemberID") String MemberID);
    @POST("api/secure/PreLoginEventList")
    Call<EvenListResponse> getPreLoginEventList();
    @POST("api/member/ChangePasswordV1")
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequestModel req,
                                                @Header("AUTH-TOKEN") String token,
                                                @Header("MemberID") String MemberID);
    @POST("api/member/UpdateProfile")
    Call<UpdateResponse> updateProfile(@Body UpdateRequest req,
                                       @Header("AUTH-TOKEN") String token,
                                       @Header("MemberID") String MemberID);

    @POST("api/secure/ContactUS")
    Call<ContactUsResponse> contactUs(@Body ContactUsRequestModel req,
                                                   @Header("AUTH-TOKEN") String token,
                                                   @Header("MemberID") String MemberID);
    @POST("api/Secure/ForgetPassword")
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequestModel req);

    /**
     * The Redemption endpoints that follow all use the same pair of member headers. Nothing here
     * enforces the order in which catalogue, item list, cart and checkout calls are made.
     */
    @POST("api/Redemption/GetRewardsCatalogue")
    Call<RewardsCatelogResponse> getRewardsCatalogue(@Header("AUTH-TOKEN") String token,
                                      @Header("MemberID") String MemberID);

    /**
     * Returns the generic BaseResponse rather than a dedicated model, as do the cart quantity,
     * delete, payment checkout and promo code calls.
     */
    @POST("api/Redemption/AddToCart")
    Call<BaseResponse> addToCart(@Header("AUTH-TOKEN") String token,
                                                 @Header("MemberID") String MemberID,
                                                 @Body AddtoCartRequest req);

    @POST("api/Member/GetMemberPointsDetailsV1")
    Call<MemberPointsDetailsResponse> getMemberPointsDetailsV1(@Body MemberPointsDetailsRequest req,
                                                    @Header("AUTH-TOKEN") String token,
                                                    @Header("MemberID") String MemberID);
    @POST("api/Member/GetRedemptionHistory")
    Call<RedemptionHistoryResponse> getRedemptionHistory(@Body RedemptionHistoryRequest req,
                                                                               @Header("AUTH-TOKEN") String token,
                                                                               @Header("MemberID") String MemberID);
    /**
     * Unlike getRewardsCatalogue, which sends headers only, this call also takes a
     * RewardItemRequest body.
     */
    @POST("api/Redemption/GetRewardsItemListV1")
    Call<RewardItemListResponse> getRewardsItemListV1(@Header("AUTH-TOKEN") String token,
                                                      @Header("MemberID") String MemberID,
                                                    @Body RewardItemRequest req);
    @POST("api/Redemption/GetCartItemList")
    Call<CartItemListResponse> getCartItemList(@Header("AUTH-TOKEN") String token,
                                                                               @Header("MemberID") String MemberID);

        /**
         * Returns a CheckOutResponse built from a RedeemCheckOutRequest. redemptionPaymentCheckOut
         * below takes a PaymentCheckOutRequest and returns only a BaseResponse.
         */
        @POST("api/Redemption/RedemptionCheckOut")
                    Call<CheckOutResponse> redemptionCheckOut(@Header("AUTH-TOKEN") String token,
                                                              @Header("MemberID") String MemberID,
                                                              @Body RedeemCheckOutRequest req);

    /**
     * Update and delete both send an UpdateCartQuantityRequest, so only the path tells the server
     * which action to take.
     */
    @POST("api/Redemption/UpdateCartItemQuantity")
    Call<BaseResponse> updateCartItemQuantity(@Header("AUTH-TOKEN") String token,
                                                 @Header("MemberID") String MemberID,
                                                 @Body UpdateCartQuantityRequest req);
    @POST("api/Redemption/DeleteCartItem")
    Call<BaseResponse> deleteCartItem(@Header("AUTH-TOKEN") String token,
                                                              @Header("MemberID") String MemberID,
                                                              @Body UpdateCartQuantityRequest req);

    @POST("api/Redemption/RedemptionPaymentCheckOut")
    Call<BaseResponse> redemptionPaymentCheckOut(@Header("AUTH-TOKEN") String token,
                                              @Header("MemberID") String MemberID,
                                              @Body PaymentCheckOutRequest req);

    @POST("api/Redemption/AddPromoCode")
    Call<BaseResponse> addPromoCode(@Header("AUTH-TOKEN") String token,
                                                 @Header("MemberID") String MemberID,
                                                 @Body AddPromoRequest req);

    @POST("api/member/BookingCalendarUpdate")
    Call<BookingCalendarResponse> bookingCalendar(@Body BookingCalendarRequest req,
                                              @Header("AUTH-TOKEN") String token,
                                              @Header("MemberID") String MemberID);
    @POST("api/Push/ReadPushMessage")
    Call<ReadPushResponse> getPushRead(@Body ReadPushRequest req,
                                                  @Header("AUTH-TOKEN") String token,
                                                  @Header("MemberID") String MemberID);
    /**
     * LoadServicing and LoadLookUp take request bodies but no member headers, so the caller needs
     * no token for them.
     */
    @POST("api/secure/LoadServicing")
    Call<LoadServiceResponse> loadService(@Body LoadServiceRequest req);
    @POST("api/secure/LoadLookUp")
    Call<LookUpResponse> lookUp(@Body LookUpRequest req);
    @POST("api/secure/LoadLocation")
    Call<LoadLocationResponse> getLoadLocation();
    /**
     * Differs from the second doOtp overload. It uses the same MemberActivationV1 name but sits
     * under api/member instead of api/Secure, and sends a MemberActivationRequest body plus the
     * member headers.
     */
    @POST("api/member/MemberActivationV1")
    Call<MemberActivationResponse> getMemberActivation(@Body MemberActivationRequest req,
                                                  @Header("AUTH-TOKEN") String token,
                                                  @Header("MemberID") String MemberID);

}
