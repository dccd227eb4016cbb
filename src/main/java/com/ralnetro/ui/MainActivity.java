/*
 * Runs the signed-in main screen. onCreate wires the drawer and header, starts an asynchronous FCM
 * token fetch, and starts the token refresh. Home is added only from the refresh outcome or the
 * offline branch, by way of showHome. Each drawer choice swaps the content through showFragment.
 * One isInProgress flag guards both server calls, so a refresh and a log out never run together.
 * The token saved by the FCM fetch is what logout later sends. onResume refills the header from
 * PrefUtils each time the screen returns.
 */
package com.ralnetro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralnetro.R;
import com.ralnetro.SOBCommonActivity;
import com.ralnetro.constants.SOBConstants;
import com.ralnetro.databinding.ActivityMainBinding;
import com.ralnetro.databinding.NavHeaderMainBinding;
import com.ralnetro.fragments.Feedback;
import com.ralnetro.fragments.GetProfile;
import com.ralnetro.fragments.Home;
import com.ralnetro.post.Post;
import com.ralnetro.retrofit.ApiClient;
import com.ralnetro.server_request.logout.LogoutRequest;
import com.ralnetro.server_request.token_refresh.TokenRefreshRequest;
import com.ralnetro.server_response.logout.LogoutResponse;
import com.ralnetro.server_response.token_refresh.TokenRefreshResponse;
import com.ralnetro.ui.customviews.SOBDialog;
import com.ralnetro.ui.signin.Login;
import com.ralnetro.utils.AppConstants;
import com.ralnetro.utils.DialogType;
import com.ralnetro.utils.PrefUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen, with the navigation drawer: Home, My profile, Feedback and Log out. On start
 * it renews the auth token, then shows Home.
 */
public class MainActivity extends SOBCommonActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Log tag used only for the FCM token failure warning.
     */
    private static final String TAG = "TAG_SOB";
    /**
     * Root view binding, inflated in onCreate. Every access to the drawer and the nav view goes
     * through it.
     */
    private ActivityMainBinding binding;
    /**
     * Binding of the drawer header. It is set in onCreate and read in onResume, which the
     * lifecycle runs after onCreate.
     */
    private NavHeaderMainBinding header;
    /**
     * Set before a refresh or log out call, and cleared in every callback and catch block. While
     * it is true, both doNetCheck methods do nothing, so a second tap cannot start a parallel
     * request, and a log out chosen during a refresh is dropped.
     */
    private boolean isInProgress = false;
    /**
     * The FCM token sent with log out; stays "" when the fetch fails.
     */
    private String deviceToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView, so binding.getRoot() is the content view and its drawer
        // and nav view are the ones on screen.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toggle links the drawer to the toolbar's navigation button. syncState, run after
        // addDrawerListener, sets the icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                R.string.main_navigation_drawer_open, R.string.main_navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // The header is child 0 of the nav view. Binding it here lets onResume fill in the name,
        // email and picture.
        header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));
        header.viewProfile.setOnClickListener(view -> {
            // Checks My profile in the menu so the drawer matches the fragment this header click
            // opens.
            binding.navView.setCheckedItem(R.id.nav_profile);
            showFragment(new GetProfile(), getString(R.string.main_my_profile));
        });

        // The fetch completes later on its own. If log out is chosen before it completes,
        // deviceToken still holds its initial value.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                return;
            }
            deviceToken = task.getResult();
        });
        // Home is not shown here. The content area stays empty until the refresh answers, fails to
        // a Cancel, or is skipped offline.
        doNetCheckForTokenRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a profile update shows here on return.
        header.userName.setText(PrefUtils.getInstance().getUserName());
        header.userEmail.setText(PrefUtils.getInstance().getUser_email());
        // Both memory and disk caching are off, so a new picture saved under the same path or URL
        // is loaded instead of an old copy. ic_profile shows while the image loads.
        Glide.with(this)
                .load(PrefUtils.getInstance().getUser_Image())
                .centerCrop()
                .placeholder(R.drawable.ic_profile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(header.mainProfileImage);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the tapped item as selected. Log out returns false, so the checked
        // item stays on the current screen.
        switch (item.getItemId()) {
            case R.id.nav_home:
                showFragment(new Home(), getString(R.string.app_name));
                break;
            case R.id.nav_profile:
                showFragment(new GetProfile(), getString(R.string.main_my_profile));
                break;
            case R.id.nav_feedback:
                showFragment(new Feedback(), getString(R.string.main_feedback));
                break;
            case R.id.nav_logout:
                // Closed here because log out does not go through showFragment, which is where the
                // drawer closes for the other items.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // sobDialog is reassigned so the callbacks below can dismiss this same dialog.
                sobDialog = new SOBDialog(this, DialogType.LOGOUT, AppConstants.ERROR_DIALOG_COLOR, new SOBDialog.SOBDIalogCallback() {
                    @Override
                    public void sucess() {
                        sobDialog.dismiss();
                        // The server call starts only after the user confirms.
                        doNetCheckForLogout();
                    }

                    @Override
                    public void cancel() {
                        sobDialog.dismiss();
                    }
                });
                sobDialog.show();
                return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only with the drawer shut does it fall through to the
        // default back handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Swaps whatever fragment fills content_main for the given one, sets the title, and closes the
     * drawer.
     */
    private void showFragment(Fragment fragment, String title) {
        setTitle(title);
        FragmentManager manager = getSupportFragmentManager();
        Fragment shown = manager.findFragmentById(R.id.content_main);
        // The fragments look their views up through the activity, so the old views go first.
        if (shown != null) {
            // commitNow, unlike commit, runs the removal at once, so the old views are gone before
            // the add is even queued.
            manager.beginTransaction().remove(shown).commitNow();
        }
        // commit is asynchronous, so findFragmentById can still return null until this transaction
        // runs.
        manager.beginTransaction().add(R.id.content_main, fragment).commit();
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Home comes once the token is renewed (or could not be), unless a fragment is already shown.
     */
    private void showHome() {
        // The null check keeps a screen the user picked from the drawer while the refresh was
        // pending. Without it, Home would replace that screen when the refresh ends.
        if (getSupportFragmentManager().findFragmentById(R.id.content_main) == null) {
            binding.navView.setCheckedItem(R.id.nav_home);
            showFragment(new Home(), getString(R.string.app_name));
        }
    }

    //---Token refresh
    private void doNetCheckForTokenRefresh() {
        // Offline, the refresh is skipped and Home is shown with the stored auth token unchanged.
        if (!SOBConstants.isNetworkAvailable(this)) {
            AppConstants.showNoInternetError(this);
            showHome();
            return;
        }
        // While a refresh or log out is pending this does nothing, for example when Retry is
        // tapped again.
        if (!isInProgress) {
            isInProgress = true;
            tokenRefresh();
        }
    }

    /**
     * Swaps the stored refresh token for a new auth token and stores it.
     */
    private void tokenRefresh() {
        progressBarHandler.show();
        TokenRefreshRequest request = new TokenRefreshRequest();
        // The refresh token travels in the body. The user id and the current auth token are passed
        // as separate arguments.
        request.setRefreshToken(PrefUtils.getInstance().getRefreshToken());
        try {
            ApiClient.getClient(this).create(Post.class).doTokenRefresh(AppConstants.APINAME.TOKEN_REFRESH,
                    PrefUtils.getInstance().getUser_ID(), PrefUtils.getInstance().getAuthToken(), request)
                    .enqueue(new Callback<TokenRefreshResponse>() {
                        @Override
                        public void onResponse(Call<TokenRefreshResponse> call, Response<TokenRefreshResponse> response) {
                            // Cleared first in every outcome, so later refresh or log out checks
                            // are not blocked.
                            isInProgress = false;
                            progressBarHandler.hide();
                            // A null body, such as on an HTTP error status where Retrofit puts the
                            // payload in errorBody, skips both branches, but Home is still shown.
                            if (response.body() != null) {
                                // The status key must be present, because the boxed value is
                                // unboxed in this condition.
                                if (response.body().getStatus()) {
                                    // Only the auth token is stored. The refresh token in
                                    // PrefUtils stays as it was.
                                    PrefUtils.getInstance().setAuthToken(response.body().getResponse().getAuthToken());
                                } else {
                                    AppConstants.showToast(MainActivity.this, response.body().getMessage());
                                }
                            }
                            // Reached on success, on a false status and on a null body alike, so
                            // Home appears whatever the server answers.
                            showHome();
                        }

                        @Override
                        public void onFailure(Call<TokenRefreshResponse> call, Throwable t) {
                            isInProgress = false;
                            progressBarHandler.hide();
                            // A finishing activity shows no dialog, so in that case nothing
                            // further happens.
                            if (!isFinishing()) {
                                sobDialog = new SOBDialog(MainActivity.this, DialogType.NETWORKERROR, AppConstants.ERROR_DIALOG_COLOR, new SOBDialog.SOBDIalogCallback() {
                                    @Override
                                    public void sucess() {
                                        sobDialog.dismiss();
                                        // Retry goes back through the network check, which shows
                                        // Home directly if the device has gone offline meanwhile.
                                        doNetCheckForTokenRefresh();
                                    }

                                    @Override
                                    public void cancel() {
                                        sobDialog.dismiss();
                                        // This failure path never calls showHome, so Cancel closes
                                        // the activity instead of leaving an empty screen.
                                        finish();
                                    }
                                });
                                sobDialog.show();
                            }
                        }
                    });
        } catch (Exception e) {
            // If building or queuing the call throws, the flag and progress bar are reset, but
            // Home is not shown.
            isInProgress = false;
            progressBarHandler.hide();
            e.printStackTrace();
        }
    }

    //---Log out
    private void doNetCheckForLogout() {
        if (!SOBConstants.isNetworkAvailable(this)) {
            AppConstants.showNoInternetError(this);
            return;
        }
        if (!isInProgress) {
            isInProgress = true;
            logout();
        }
    }

    /**
     * Tells the server the device leaves, then clears the stored session and opens Login.
     */
    private void logout() {
        progressBarHandler.show();
        LogoutRequest request = new LogoutRequest();
        // Sends whatever the FCM fetch has stored by now.
        request.setDeviceToken(deviceToken);
        try {
            // Only the user id goes with this call, not the auth token.
            ApiClient.getClient(this).create(Post.class).doLogout(AppConstants.APINAME.LOGOUT,
                    PrefUtils.getInstance().getUser_ID(), request)
                    .enqueue(new Callback<LogoutResponse>() {
                        @Override
                        public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                            isInProgress = false;
                            progressBarHandler.hide();
                            // A null body ends here with no message, and the session stays stored.
                            if (response.body() == null) {
                                return;
                            }
                            // The server's message is shown whether status is true or false.
                            AppConstants.showToast(MainActivity.this, response.body().getMessage());
                            if (response.body().getStatus()) {
                                // Prefs are cleared before Login starts, so Login opens only after
                                // the clear call has returned.
                                AppConstants.clearAllPrefs(MainActivity.this);
                                Intent intent = new Intent(MainActivity.this, Login.class);
                                // NEW_TASK with CLEAR_TASK removes every activity of the current
                                // task, so Back from Login cannot return to this screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                // finish ends this instance right away, alongside the task clear.
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<LogoutResponse> call, Throwable t) {
                            isInProgress = false;
                            progressBarHandler.hide();
                            // A finishing activity shows no dialog, and the user stays signed in.
                            if (!isFinishing()) {
                                sobDialog = new SOBDialog(MainActivity.this, DialogType.NETWORKERROR, AppConstants.ERROR_DIALOG_COLOR, new SOBDialog.SOBDIalogCallback() {
                                    @Override
                                    public void sucess() {
                                        sobDialog.dismiss();
                                        // Retry re-checks the network and the isInProgress flag
                                        // before calling again.
                                        doNetCheckForLogout();
                                    }

                                    @Override
                                    public void cancel() {
                                        // Cancel only closes the dialog, so the user stays signed
                                        // in on this screen.
                                        sobDialog.dismiss();
                                    }
                                });
                                sobDialog.show();
                            }
                        }
                    });
        } catch (Exception e) {
            // Resets the flag and progress bar so a later log out attempt is not blocked. The
            // session is left as it was.
            isInProgress = false;
            progressBarHandler.hide();
            e.printStackTrace();
        }
    }
}
