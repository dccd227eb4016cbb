/*
 * Lets a user request a password reset by phone number with a country dial code, or by email. The
 * selected state of the mobile and email buttons is the mode: their click handlers switch which
 * fields are visible, and both the submit handler and sendForgotPasswordRequest read it.
 * Submitting validates the active input, then doNetCheckForForgotPassword checks the network and
 * the isInProgress flag before sendForgotPasswordRequest posts the "forgotPassword" call. A
 * successful reply opens VerifyOTP with the returned user id and closes this screen. Dial codes
 * come from a raw JSON resource shown in a bottom sheet, and the pick is stored in countryISDCode.
 */
package com.ralnetro.ui.forgetpwd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.dynamic_form.customviews.CustomBottomSheetDialog;
import com.ralnetro.dynamic_form.model.BottomSheetModel;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.login.LoginRequest;
import com.ralnetro.server_response.login.LoginResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.verifyotp.VerifyOTP;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.Validation;
import com.ralnetro.views.CustomButton;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends SOBCommonActivity {

    private TextView spinnerISD;
    /**
     * Stays empty until a dial code is picked in the bottom sheet; in mobile mode, submit refuses
     * to continue while it is empty.
     */
    private String countryISDCode = "";
    private RelativeLayout rel_isd_dropdown;
    private CustomButton btnmobile, btnemail;
    private EditText forget_pwd_et_phone, forget_pwd_et_email;
    private SOBDialog sobDialog;
    /**
     * Blocks a second request while one is running; reset in both callbacks and when building the
     * call throws.
     */
    boolean isInProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        initViews();

    }

    private void initViews() {
        spinnerISD = findViewById(R.id.spinnerISD);
        rel_isd_dropdown = findViewById(R.id.rel_isd_dropdown);
        btnemail = findViewById(R.id.btnemail);
        btnmobile = findViewById(R.id.btnmobile);
        forget_pwd_et_phone = findViewById(R.id.forget_pwd_et_phone);
        forget_pwd_et_email = findViewById(R.id.forget_pwd_et_email);

        // The selected state of these two buttons is the mode flag read by the submit handler and
        // sendForgotPasswordRequest, and the click handlers keep exactly one of them selected.
        btnemail.setSelected(false);
        btnmobile.setSelected(true);

        // Email mode hides the dial-code selector and the phone field and shows the email field.
        btnemail.setOnClickListener(view -> {
            rel_isd_dropdown.setVisibility(View.GONE);
            forget_pwd_et_phone.setVisibility(View.GONE);
            forget_pwd_et_email.setVisibility(View.VISIBLE);
            btnemail.setSelected(true);
            btnmobile.setSelected(false);
        });


        // Mobile mode restores the dial-code selector and phone field and hides the email field.
        btnmobile.setOnClickListener(view -> {
            rel_isd_dropdown.setVisibility(View.VISIBLE);
            forget_pwd_et_phone.setVisibility(View.VISIBLE);
            forget_pwd_et_email.setVisibility(View.GONE);
            btnemail.setSelected(false);
            btnmobile.setSelected(true);
        });

        findViewById(R.id.btngetotp).setOnClickListener(view -> {
            if (btnemail.isSelected()) {
                if (!Validation.isValidemail(forget_pwd_et_email, ForgetPasswordActivity.this)) {
                    return;
                }
            } else if (btnmobile.isSelected()) {
                // The dial code is checked before the phone number, so a user with neither filled
                // in sees the dial-code message first.
                if (countryISDCode.isEmpty()) {
                    AppConstants.showValidationToast(ForgetPasswordActivity.this,
                            getString(R.string.select_isd_code));
                    return;
                }

                if (!Validation.isValidPhone(forget_pwd_et_phone, ForgetPasswordActivity.this)) {
                    return;
                }
            }
            doNetCheckForForgotPassword();
        });
        // The bottom sheet is built once here, and the country resource is parsed at that point.
        isdsetup();

    }

    /**
     * Reads the whole raw resource as UTF-8 in 1024-character chunks and parses it as a JSON array
     * of objects with "name" and "dial_code". Each object becomes a model whose display text is
     * the dial code, two spaces and the name in parentheses, and whose id is the dial code alone:
     * {"name":"India","dial_code":"+91"} gives "+91  (India)" with id "+91". Any exception is
     * printed and the list is returned with the entries added so far, which may be none.
     */
    private ArrayList<BottomSheetModel> parseCountryIsd() {
        ArrayList<BottomSheetModel> bottomSheetModelArrayList = new ArrayList<>();
        try {
            // read the country list from the raw resources
            InputStream is = getResources().openRawResource(R.raw.countries);
            Writer writer = new StringWriter();
            char[] buffer = new char[1024];
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            // read returns -1 at the end of the stream; n is the number of characters filled,
            // which may be fewer than 1024.
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            reader.close();
            String jsonString = writer.toString();

            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name ="  ("+ jsonObject.getString("name")+")";
                bottomSheetModelArrayList.add(new BottomSheetModel(jsonObject.getString("dial_code") + name, jsonObject.getString("dial_code")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bottomSheetModelArrayList;
    }

    private void doNetCheckForForgotPassword() {
        if (SOBConstants.isNetworkAvailable(ForgetPasswordActivity.this)) {
            if (!isInProgress) {
                isInProgress = true;
                try {
                    sendForgotPasswordRequest();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else
            Toast.makeText(ForgetPasswordActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    private void isdsetup() {
        CustomBottomSheetDialog bottomSheetDialog = new CustomBottomSheetDialog(ForgetPasswordActivity.this,
                "#D6262A",
                parseCountryIsd(),
                getString(R.string.select_isd_code),
                (model, i) -> {
                    // Only the dial code (the model id) is kept for the request; the longer
                    // display text goes on the selector.
                    countryISDCode = model.getId();
                    spinnerISD.setText(model.getName());

                });

        // Tapping the dial-code text opens the prepared sheet again, with no re-parsing.
        spinnerISD.setOnClickListener(view -> {
            bottomSheetDialog.show();
        });
    }

    public void sendForgotPasswordRequest() {
        progressBarHandler.show();
        LoginRequest loginRequest = new LoginRequest();
        // The fields of the channel not in use are sent as empty strings, so the request carries
        // either code and phone or email.
        if (btnmobile.isSelected()) {
            loginRequest.setCountryCode(countryISDCode);
            loginRequest.setPhone(forget_pwd_et_phone.getText().toString().trim());
            loginRequest.setEmail("");
        } else {
            loginRequest.setCountryCode("");
            loginRequest.setPhone("");
            loginRequest.setEmail(forget_pwd_et_email.getText().toString().trim());
        }
        try {
            Post apiService = ApiClient.getClient(ForgetPasswordActivity.this).create(Post.class);
            Call<LoginResponse> forgotPasswordCall = apiService.forgetPassword("forgotPassword"
                    , loginRequest);
            forgotPasswordCall.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // Reset first, so every response, including an error, lets the user submit
                    // again.
                    isInProgress = false;
                    progressBarHandler.hide();
                    Log.d("ForgetPassword", new Gson().toJson(response.body()));
                    if (response.code() == 200) {
                        if (response.body().getStatus()) {
                            // If status is true but there is no response object, nothing further
                            // happens and the user stays on this screen.
                            if (response.body().getResponse() != null) {
                                Intent intent = new Intent(ForgetPasswordActivity.this, VerifyOTP.class);
                                intent.putExtra("user_id", response.body().getResponse().getUserId());
                                // Passes the returned user id and a boolean extra keyed "is forget
                                // password" to VerifyOTP.
                                intent.putExtra("is forget password", true);
                                startActivity(intent);
                                // Finishing removes this screen from the back stack once the OTP
                                // step opens.
                                finish();
                            }
                        } else {
                            AppConstants.successBlockError(ForgetPasswordActivity.this, response.body().getMessage());
                        }
                    } else {
                        // For a non-200 code the HTTP status message is shown instead of the
                        // body's message.
                        AppConstants.successBlockError(ForgetPasswordActivity.this, response.message());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    progressBarHandler.hide();
                    isInProgress = false;
                    if (!isFinishing()) {
                        sobDialog = new SOBDialog(ForgetPasswordActivity.this, DialogType.NETWORKERROR, "#D6262A", new SOBDialog.SOBDIalogCallback() {
                            @Override
                            public void sucess() {
                                sobDialog.dismiss();
                                // Retries through doNetCheckForForgotPassword, which applies the
                                // network check and the in-progress guard.
                                doNetCheckForForgotPassword();
                            }

                            @Override
                            public void cancel() {
                                sobDialog.dismiss();
                                // Cancelling the network-error dialog closes the screen.
                                finish();
                            }
                        });
                        if (!sobDialog.isShowing()) {
                            sobDialog.show();
                        }
                    }

                }
            });
        } catch (Exception e) {
            // Reached when creating the client or enqueuing the call throws; no callback will run,
            // so the flag and progress bar are reset here.
            e.printStackTrace();
            isInProgress = false;
            progressBarHandler.hide();
        }

    }
}
