/*
 * Declares the server API as a Retrofit interface. Each method describes one HTTP request by its
 * path, headers and body or multipart parts, and returns a Call that the caller executes or
 * enqueues to get the parsed reply type. The account calls (login, signup, OTP, password reset)
 * send only an Api-Name header, while most later calls also send userId and AuthToken. Many Young
 * Athlete and Amrit Mahotsav calls add an apptype header. Bodies typed as Object or as request
 * classes are turned into bytes by the converter the Retrofit instance is built with.
 */
package com.ralnetro.post;

import com.ralnetro.server_request.amparticipantlist.ParticipantApplicationDeleteRequest;
import com.ralnetro.server_request.amparticipantlist.ParticipantApproveRequest;
import com.ralnetro.server_request.amparticipantlist.ParticipantListRequest;
import com.ralnetro.server_request.amparticipantlist.ParticipantRejectRequest;
import com.ralnetro.server_request.amritmahotsavrequest.AmritMahotsavRequest;
import com.ralnetro.server_request.amstartmedicaltraining.StartAMMEdicalTraining;
import com.ralnetro.server_request.edit_profile.AddressRequest;
import com.ralnetro.server_request.edit_profile.ExperienceRequest;
import com.ralnetro.server_request.forgetpass.ForgetPassChangeRequest;
import com.ralnetro.server_request.yaatheletelist.DeleteAthleteRequest;
import com.ralnetro.server_request.yaatheletelist.YAAthleteListRequest;
import com.ralnetro.server_request.yacontent.YAContentRequest;
import com.ralnetro.server_request.yacontent.YAIntroCompletedRequest;
import com.ralnetro.server_request.yaquesrequest.YAProgramQuestionRequest;
import com.ralnetro.server_response.VersionCheckResponse;
import com.ralnetro.server_response.add_xp.AddXPResponse;
import com.ralnetro.server_response.amparticipantlist.AMAcceptRejectResponse;
import com.ralnetro.server_response.amparticipantlist.ParticipantListsResponse;
import com.ralnetro.server_response.amritmahotsavRegResponse.AmritmahotsavRegResponse;
import com.ralnetro.server_response.amritmahotsavRegStatusResponse.AMRegisterStatusResponse;
import com.ralnetro.server_response.amritmahotsavcommon.AmritMahotsavCommonResponse;
import com.ralnetro.server_response.amritmahotsavvenuResponse.AmritMahotsavVenuListResponse;
import com.ralnetro.server_response.change_password.ChangePasswordResponse;
import com.ralnetro.server_response.exercise.ExerciseResponse;
import com.ralnetro.server_response.feedback.FeedbackResponse;
import com.ralnetro.server_response.fit5.Fit5Response;
import com.ralnetro.server_response.fitfive_unlock.FitFiveUnlockResponse;
import com.ralnetro.server_response.general_quiz.GeneralQuizResponse;
import com.ralnetro.server_response.get_profile.GetProfileResponse;
import com.ralnetro.server_response.leaderboard.LeaderboardResponse;
import com.ralnetro.server_response.login.LoginResponse;
import com.ralnetro.server_response.logout.LogoutResponse;
import com.ralnetro.server_response.quiz.QuizResponse;
import com.ralnetro.server_response.quiz_nutrition.QuizNutritionResponse;
import com.ralnetro.server_response.sendotp.SendOtpResponse;
import com.ralnetro.server_response.signup.SignupResponse;
import com.ralnetro.server_response.token_refresh.TokenRefreshResponse;
import com.ralnetro.server_response.training.GetTrainingResponse;
import com.ralnetro.server_response.update_profile.UpdateProfileResponse;
import com.ralnetro.server_response.uploadaadhar.UploadAadharResponse;
import com.ralnetro.server_response.verifyotp.VerifyOtpResponse;
import com.ralnetro.server_response.yaaddatheleteresponse.YAAddAtheleteResumeResponse;
import com.ralnetro.server_response.yaathletelist.YAAtheleteListResponse;
import com.ralnetro.server_response.yacontentresponse.YAContentResponse;
import com.ralnetro.server_response.yainnercontent.YAInnerContentResponse;
import com.ralnetro.server_response.yaprogramquestion.YAProgramQuestionResponse;
import com.ralnetro.server_response.yaunlockitem.YAUnlockItemsResponse;
import com.ralnetro.server_response.youngathletedashboard.YoungAthleteDashboardContentResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface Post {
    /**
     * Accepts any object the converter can serialise as the login payload and parses the reply as
     * LoginResponse.
     */
    @POST("login")
    Call<LoginResponse> doLogin(@Header("Api-Name") String apiName,
                                   @Body Object object);

    /**
     * HTTP header names are case-insensitive, so "api-Name" here reaches the server as the same
     * header as "Api-Name" in the other calls.
     */
    @POST("registration")
    Call<SignupResponse> doSignup(@Header("api-Name") String apiName,
                                @Body Object object);

    /**
     * Like the other account calls, it carries no userId or AuthToken header, so it needs no
     * stored credentials.
     */
    @POST("sendOtp")
    Call<SendOtpResponse> doSendOtp(@Header("api-Name") String apiName,
                                    @Body Object object);

    @POST("verifyOtp")
    Call<VerifyOtpResponse> doVerifyOtp(@Header("api-Name") String apiName,
                                    @Body Object object);

    /**
     * Both password-reset steps reuse LoginResponse as their reply type, so their JSON is read
     * into the login model's fields.
     */
    @POST("forgotPassword")
    Call<LoginResponse> forgetPassword(@Header("Api-Name") String apiName,
                                       @Body Object object);

    /**
     * Unlike the other account calls, the body is typed as ForgetPassChangeRequest, so only that
     * class can be passed here.
     */
    @POST("forgotPasswordChange")
    Call<LoginResponse> forgetPasswordchange(@Header("Api-Name") String apiName,
                                             @Body ForgetPassChangeRequest object);

    /**
     * Sends userId without AuthToken. Retrofit leaves a header out of the request when its
     * argument is null.
     */
    @POST("version_check")
    Call<VersionCheckResponse> doVersionCheckRequest(@Header("Api-Name") String apiName,
                                                     @Header("userId") String userId,
                                                     @Body Object object);

    /**
     * The unnamed image part carries its own form name and file name, and each named RequestBody
     * part is sent as given. ExperienceRequest and AddressRequest are not RequestBody, so the
     * converter serialises them into the "experience" and "address" parts. Retrofit skips a null
     * part, so the image can be omitted. AuthToken and previousImage travel as headers, not parts.
     */
    @Multipart
    @POST(" ")
    Call<UpdateProfileResponse> doUpdateProfile(@Header("Api-Name") String apiName,
                                    @Header("userId") String userId,
                                    @Header("AuthToken") String authToken,
                                    @Header("previousImage") String previous,
                                    @Part MultipartBody.Part image,
                                    @Part("email")RequestBody email ,
                                                @Part("country") RequestBody country,
                                                @Part("name")RequestBody name,
                                                @Part("userType")RequestBody userType,
                                                @Part("gender")RequestBody gender,
                                                @Part("dob")RequestBody dob,
                                                @Part("aadhaarNo")RequestBody aadhaarNo,
                                                @Part("institution")RequestBody institution,
                                                @Part("idType")RequestBody idType,
                                                @Part("experience")ExperienceRequest experience,
                                                @Part("address")AddressRequest address);
    /**
     * The path is a single space, which is stripped when the relative URL is resolved. This call
     * and the other " " calls therefore go to the Retrofit base URL itself.
     */
    @POST(" ")
    Call<GetProfileResponse> getProfile(@Header("Api-Name") String apiName,
                                        @Header("userId") String userId,
                                        @Header("AuthToken") String authToken,
                                        @Body Object object);
    /**
     * It shares the base-URL target with getProfile, so on the client side it differs from that
     * call only in its header values, body and reply type.
     */
    @POST(" ")
    Call<ChangePasswordResponse> doSubmitForChangePassword(@Header("Api-Name") String apiName,
                                                  @Header("userId") String userId,
                                                  @Header("AuthToken") String authToken,
                                                  @Body Object object);

    /**
     * Sends the full userId and AuthToken pair, unlike logout below, which sends only userId.
     */
    @POST("feedback")
    Call<FeedbackResponse> doSubmitFeedback(@Header("Api-Name") String apiName,
                                                           @Header("userId") String userId,
                                                           @Header("AuthToken") String authToken,
                                                           @Body Object object);


    /**
     * Carries no AuthToken header; the caller supplies only the header values and the body.
     */
    @POST("logout")
    Call<LogoutResponse> doLogout(@Header("Api-Name") String apiName,
                                                @Header("userId") String userId,
                                                @Body Object object);

    /**
     * The reply type GetTrainingResponse shares its package with Traning, the row model
     * TrainingAdapter shows.
     */
    @POST(" ")
    Call<GetTrainingResponse> getTraining(@Header("Api-Name") String apiName,
                                          @Header("userId") String userId,
                                          @Header("AuthToken") String authToken,
                                          @Body Object object);
    /**
     * Same four-argument shape as the other base-URL calls; the reply is parsed as AddXPResponse.
     */
    @POST(" ")
    Call<AddXPResponse> addXP(@Header("Api-Name") String apiName,
                              @Header("userId") String userId,
                              @Header("AuthToken") String authToken,
                              @Body Object object);

    /**
     * Takes the current AuthToken as a header, like the other authorised calls, and parses the new
     * session data into TokenRefreshResponse.
     */
    @POST(" ")
    Call<TokenRefreshResponse> doTokenRefresh(@Header("Api-Name") String apiName,
                                              @Header("userId") String userId,
                                              @Header("AuthToken") String authToken,
                                              @Body Object object);

    /**
     * Sends only file parts, with no named text fields and no AuthToken header. Each
     * MultipartBody.Part in the list carries its own form name and file name. Callers must pass at
     * least one part, because OkHttp refuses to build a multipart body with none.
     */
    @POST("uploadAadhar")
    @Multipart
    Call<UploadAadharResponse> uploadAadhar(@Header("Api-Name") String apiName,
                                              @Header("userId") String userId,
                                            @Part List<MultipartBody.Part> files);


    /**
     * The body and the header values come from the caller; the reply is parsed as
     * GeneralQuizResponse.
     */
    @POST(" ")
    Call<GeneralQuizResponse> getGeneralQuizResponse(@Header("Api-Name") String apiName,
                                               @Header("userId") String userId,
                                               @Header("AuthToken") String authToken,
                                               @Body Object object);
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrl(@Url String fileUrl);

    /**
     * Same base-URL target and headers as the quiz calls; only the reply type, ExerciseResponse,
     * sets it apart on the client.
     */
    @POST(" ")
    Call<ExerciseResponse> getExerciseResponse(@Header("Api-Name") String apiName,
                                               @Header("userId") String userId,
                                               @Header("AuthToken") String authToken,
                                               @Body Object object);
    /**
     * The reply is parsed as LeaderboardResponse; the caller's body object decides what the server
     * is asked for.
     */
    @POST(" ")
    Call<LeaderboardResponse> getLeaderboardList(@Header("Api-Name") String apiName,
                                                 @Header("userId") String userId,
                                                 @Header("AuthToken") String authToken,
                                                 @Body Object object);

    /**
     * getQuizResponse and getQuizResponseNutrition send identical shapes and differ only in the
     * reply class they are parsed into.
     */
    @POST(" ")
    Call<QuizResponse> getQuizResponse(@Header("Api-Name") String apiName,
                                               @Header("userId") String userId,
                                               @Header("AuthToken") String authToken,
                                               @Body Object object);
    @POST(" ")
    Call<QuizNutritionResponse> getQuizResponseNutrition(@Header("Api-Name") String apiName,
                                         @Header("userId") String userId,
                                         @Header("AuthToken") String authToken,
                                         @Body Object object);
    /**
     * Parses the reply into FitFiveUnlockResponse; nothing here links it to getFit5Items, so
     * callers set any order between the two.
     */
    @POST(" ")
    Call<FitFiveUnlockResponse> getFitFiveUnlockResponse(@Header("Api-Name") String apiName,
                                         @Header("userId") String userId,
                                         @Header("AuthToken") String authToken,
                                         @Body Object object);
    /**
     * Returns the Fit 5 content as Fit5Response from the base-URL target.
     */
    @POST(" ")
    Call<Fit5Response> getFit5Items(@Header("Api-Name") String apiName,
                                                             @Header("userId") String userId,
                                                             @Header("AuthToken") String authToken,
                                                             @Body Object object);

    /**
     * Lowercase "api-name" is the same header as "Api-Name". Unlike the Young Athlete calls that
     * follow, it sends no apptype header and takes an untyped body.
     */
    @POST("getYaItemsApp")
    Call<YoungAthleteDashboardContentResponse> getypungAthleteContent(@Header("api-name") String apiName,
                                                                      @Header("userId") String userId,
                                                                      @Header("AuthToken") String authToken,
                                                                      @Body Object object);

    /**
     * The typed YAIntroCompletedRequest body is serialised by the converter, and the apptype
     * header goes with userId and AuthToken.
     */
    @POST("unlockYaItemList")
    Call<YAUnlockItemsResponse> UnLockYAItems(@Header("Api-Name") String apiName,
                                              @Header("userId") String userId,
                                              @Header("AuthToken") String authToken,
                                              @Header("apptype") String apptype,
                                              @Body YAIntroCompletedRequest object);

    /**
     * getYAContent and getYAInnerContent both send a YAContentRequest. They differ only in path
     * and reply class, so one request object can feed either call.
     */
    @POST("getYaContentApp")
    Call<YAContentResponse> getYAContent(@Header("Api-Name") String apiName,
                                              @Header("userId") String userId,
                                              @Header("AuthToken") String authToken,
                                              @Header("apptype") String apptype,
                                              @Body YAContentRequest object);

    /**
     * Parses the reply into YAInnerContentResponse rather than YAContentResponse.
     */
    @POST("getYaInnerContentApp")
    Call<YAInnerContentResponse> getYAInnerContent(@Header("Api-Name") String apiName,
                                              @Header("userId") String userId,
                                              @Header("AuthToken") String authToken,
                                              @Header("apptype") String apptype,
                                              @Body YAContentRequest object);

    /**
     * Sends a YAAthleteListRequest and returns the athlete list as YAAtheleteListResponse.
     */
    @POST("athleteList")
    Call<YAAtheleteListResponse> getYAAthletelist(@Header("Api-Name") String apiName,
                                                @Header("userId") String userId,
                                                @Header("AuthToken") String authToken,
                                                @Header("apptype") String apptype,
                                                @Body YAAthleteListRequest object);

    /**
     * Posts a ParticipantListRequest with the apptype header and parses the reply as
     * ParticipantListsResponse.
     */
    @POST("getParticipantList")
    Call<ParticipantListsResponse> getParticipantList(@Header("Api-Name") String apiName,
                                                      @Header("userId") String userId,
                                                      @Header("AuthToken") String authToken,
                                                      @Header("apptype") String apptype,
                                                      @Body ParticipantListRequest object);

    /**
     * Has no body parameter and no apptype header; for a POST with no body, Retrofit sends an
     * empty body.
     */
    @POST("participantRegStatus")
    Call<AMRegisterStatusResponse> getAMRegStatus(@Header("Api-Name") String apiName,
                                                  @Header("userId") String userId,
                                                  @Header("AuthToken") String authToken);

    /**
     * Like getAMRegStatus, it sends only the three identity headers and an empty POST body.
     */
    @POST("getAmritVenuList")
    Call<AmritMahotsavVenuListResponse> getAMVenuList(@Header("Api-Name") String apiName,
                                                      @Header("userId") String userId,
                                                      @Header("AuthToken") String authToken);

    /**
     * Reuses AmritMahotsavRequest, the same body class as registerParticipantForAM, but adds the
     * apptype header and reads AmritMahotsavCommonResponse.
     */
    @POST("getRegistrationDetails")
    Call<AmritMahotsavCommonResponse> getParticipantsStatus(@Header("Api-Name") String apiName,
                                                          @Header("userId") String userId,
                                                          @Header("AuthToken") String authToken,
                                                          @Header("apptype") String apptype,
                                                          @Body AmritMahotsavRequest object);
    /**
     * First-time registration as multipart: newCodeFlag, eventId, participantType, formData and
     * imageName are sent as given. Each caller-built RequestBody carries its own media type, and
     * the list adds the file parts.
     */
    @POST("saveRegistrationDetails")
    @Multipart
    Call<AmritMahotsavCommonResponse> saveRegistrationDetails(@Header("Api-Name") String apiName,
                                                                  @Header("userId") String userId,
                                                                  @Header("AuthToken") String authToken,
                                                                  @Header("apptype") String apptype,
                                                                  @Part("newCodeFlag")RequestBody newCodeFlag,
                                                                  @Part("eventId")RequestBody eventId,
                                                                  @Part("participantType")RequestBody participantType,
                                                                  @Part("formData") RequestBody data,
                                                                  @Part("imageName")RequestBody imageName,
                                                                  @Part List<MultipartBody.Part> parts);
    /**
     * Posts to the same path as saveRegistrationDetails. It swaps newCodeFlag for participantID
     * and adds oldImageName, so the server gets the id of the entry being resubmitted. Retrofit
     * skips any null RequestBody part.
     */
    @POST("saveRegistrationDetails")
    @Multipart
    Call<AmritMahotsavCommonResponse> saveReSubmitRegistrationDetails(@Header("Api-Name") String apiName,
                                                                  @Header("userId") String userId,
                                                                  @Header("AuthToken") String authToken,
                                                                  @Header("apptype") String apptype,
                                                                  @Part("participantID")RequestBody participantID,
                                                                  @Part("eventId")RequestBody eventId,
                                                                  @Part("participantType")RequestBody participantType,
                                                                  @Part("formData") RequestBody data,
                                                                  @Part("imageName")RequestBody imageName,
                                                                  @Part("oldImageName")RequestBody oldImageName,
                                                                  @Part List<MultipartBody.Part> parts);

    /**
     * Posts a StartAMMEdicalTraining body to scanAMID with the apptype header; the reply uses the
     * shared AmritMahotsavCommonResponse model.
     */
    @POST("scanAMID")
    Call<AmritMahotsavCommonResponse> startMedicalTraining(@Header("Api-Name") String apiName,
                                                            @Header("userId") String userId,
                                                            @Header("AuthToken") String authToken,
                                                            @Header("apptype") String apptype,
                                                            @Body StartAMMEdicalTraining object);

    /**
     * Sends no apptype header, unlike the other Amrit Mahotsav write calls, and parses
     * AmritmahotsavRegResponse.
     */
    @POST("amritRegistration")
    Call<AmritmahotsavRegResponse> registerParticipantForAM(@Header("Api-Name") String apiName,
                                                            @Header("userId") String userId,
                                                            @Header("AuthToken") String authToken,
                                                            @Body AmritMahotsavRequest object);

    /**
     * Reuses YAUnlockItemsResponse as its reply type, as does deleteParticipantApplication below,
     * so both are read into the unlock model's fields.
     */
    @POST("deleteAthlete")
    Call<YAUnlockItemsResponse> deleteAthlete(@Header("Api-Name") String apiName,
                                              @Header("userId") String userId,
                                              @Header("AuthToken") String authToken,
                                              @Header("apptype") String apptype,
                                              @Body DeleteAthleteRequest object);

    /**
     * Sends a ParticipantApplicationDeleteRequest to removeAmDetails with the apptype header.
     */
    @POST("removeAmDetails")
    Call<YAUnlockItemsResponse> deleteParticipantApplication(@Header("Api-Name") String apiName,
                                              @Header("userId") String userId,
                                              @Header("AuthToken") String authToken,
                                              @Header("apptype") String apptype,
                                              @Body ParticipantApplicationDeleteRequest object);


    /**
     * Posts a YAProgramQuestionRequest to addResumeAthlete and reads the returned questions as
     * YAProgramQuestionResponse.
     */
    @POST("addResumeAthlete")
    Call<YAProgramQuestionResponse> getQuestionsForAddingResume(@Header("Api-Name") String apiName,
                                               @Header("userId") String userId,
                                               @Header("AuthToken") String authToken,
                                               @Header("apptype") String apptype,
                                               @Body YAProgramQuestionRequest object);
    /**
     * rejectParticipant and approveParticipant share AMAcceptRejectResponse and differ only in
     * path and request body class.
     */
    @POST("rejectionOfParticipant")
    Call<AMAcceptRejectResponse> rejectParticipant(@Header("Api-Name") String apiName,
                                                  @Header("userId") String userId,
                                                  @Header("AuthToken") String authToken,
                                                  @Header("apptype") String apptype,
                                                  @Body ParticipantRejectRequest object);

    /**
     * Sends a ParticipantApproveRequest to approvalOfParticipant with the same four headers as the
     * rejection call.
     */
    @POST("approvalOfParticipant")
    Call<AMAcceptRejectResponse> approveParticipant(@Header("Api-Name") String apiName,
                                                   @Header("userId") String userId,
                                                   @Header("AuthToken") String authToken,
                                                   @Header("apptype") String apptype,
                                                   @Body ParticipantApproveRequest object);

    /**
     * Four named text parts identify the page, athlete, page order and question. The unnamed file
     * part carries its own form name and file name, and Retrofit skips it when null.
     */
    @POST("saveYaAthlete")
    @Multipart
    Call<YAAddAtheleteResumeResponse> saveAthleteResume(@Header("Api-Name") String apiName,
                                                        @Header("userId") String userId,
                                                        @Header("AuthToken") String authToken,
                                                        @Header("apptype") String apptype,
                                                        @Part("yaPageId")RequestBody yaPageId,
                                                        @Part("yaAthleteId")RequestBody yaAthleteId,
                                                        @Part("yaPageOrder")RequestBody yaPageOrder,
                                                        @Part("yaQuestion")RequestBody yaQuestion,
                                                        @Part MultipartBody.Part file);
}
