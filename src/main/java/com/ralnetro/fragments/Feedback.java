/*
 * Validates the two inputs in order, title first, and shows a toast naming the first one that is
 * empty. Only when both are filled does it check the network and post the trimmed texts with the
 * stored user id and token. isInProgress blocks a second submission until the call ends; each way
 * a call ends clears it and hides the progress overlay, whether success, failure or an exception
 * while building it. A successful status clears both inputs, and a network failure offers a retry
 * dialog.
 */
package com.ralnetro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralnetro.R;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.databinding.FragmentFeedbackBinding;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_response.feedback.FeedbackResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;
import com.ralnetro.utils.ProgressBarHandler;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feedback tab: a title and a message, both required, sent to the server.
 */
public class Feedback extends Fragment {
    private FragmentFeedbackBinding binding;
    private ProgressBarHandler progressBarHandler;
    private boolean isInProgress = false;
    private SOBDialog sobDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false);
        progressBarHandler = new ProgressBarHandler(getActivity());
        binding.btnSubmit.setOnClickListener(view -> {
            // trim() makes input of only spaces count as empty.
            if (binding.edtTitle.getText().toString().trim().isEmpty()) {
                AppConstants.showValidationToast(getActivity(), getString(R.string.main_enter_feedback_title));
            } else if (binding.edtMessage.getText().toString().trim().isEmpty()) {
                AppConstants.showValidationToast(getActivity(), getString(R.string.main_enter_feedback_message));
            } else {
                doNetCheckForFeedback();
            }
        });
        return binding.getRoot();
    }

    private void doNetCheckForFeedback() {
        // The offline check comes before the in-progress check, so a tap while offline never sets
        // the flag.
        if (!SOBConstants.isNetworkAvailable(getActivity())) {
            AppConstants.showNoInternetError(getActivity());
            return;
        }
        if (!isInProgress) {
            isInProgress = true;
            submitFeedback();
        }
    }

    private void submitFeedback() {
        progressBarHandler.show();
        // The values are trimmed again here, so the server gets exactly what passed validation.
        Map<String, String> request = new HashMap<>();
        request.put("title", binding.edtTitle.getText().toString().trim());
        request.put("message", binding.edtMessage.getText().toString().trim());
        try {
            // getClient declares checked certificate and key exceptions, which the catch below
            // handles.
            ApiClient.getClient(getActivity()).create(Post.class).doSubmitFeedback("feedback",
                    PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), request)
                    .enqueue(new Callback<FeedbackResponse>() {
                        @Override
                        public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                            isInProgress = false;
                            progressBarHandler.hide();
                            // A response with no parsed body, as Retrofit gives for an error
                            // status, or a fragment already detached ends here after the flag and
                            // overlay have been reset.
                            if (response.body() == null || getActivity() == null) {
                                return;
                            }
                            // The server's message is shown whatever the status; only a true
                            // status clears the inputs.
                            AppConstants.showToast(getActivity(), response.body().getMessage());
                            if (response.body().getStatus()) {
                                binding.edtTitle.setText("");
                                binding.edtMessage.setText("");
                            }
                        }

                        @Override
                        public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                            isInProgress = false;
                            progressBarHandler.hide();
                            // The dialog needs a live activity window, so it is skipped when the
                            // fragment is detached or its activity is finishing.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                sobDialog = new SOBDialog(getActivity(), DialogType.NETWORKERROR, AppConstants.ERROR_DIALOG_COLOR, new SOBDialog.SOBDIalogCallback() {
                                    @Override
                                    public void sucess() {
                                        // Retry goes back through doNetCheckForFeedback, so it
                                        // rechecks the network and, since the flag was cleared
                                        // above, can start a new call.
                                        sobDialog.dismiss();
                                        doNetCheckForFeedback();
                                    }

                                    @Override
                                    public void cancel() {
                                        sobDialog.dismiss();
                                    }
                                });
                                sobDialog.show();
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached when building the client or the call throws; resetting here keeps the button
            // usable.
            isInProgress = false;
            progressBarHandler.hide();
            e.printStackTrace();
        }
    }
}
