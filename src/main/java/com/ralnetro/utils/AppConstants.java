/*
 * Holds shared keys, form field type codes, colour strings and server API names, plus small static
 * helpers for toasts, clearing default preferences and formatting an epoch-millisecond string as a
 * date. The constants matter through the code that compares against them; for example, AssetParser
 * switches on INTRODUCTION, EXERCISE, EQUIPMENT and PROGRAM to choose which asset file to load.
 * The helpers keep no state of their own and work only on the Context or Activity passed in.
 */
package com.ralnetro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.ralnetro.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppConstants {

    public static final String TYPE_DATE_PICKER="datepicker";
    public static final String TYPE_BOTTOM_DROP_DOWN="bottomdropdown";
    public static final String TYPE_RADIO_GROUP_WITHOUT_EDITEXT="mcqwhe";
    public static final String TYPE_RADIO_GROUP_WITH_EDITEXT="mcqwe";
    public static final String TYPE_CHECKBOX="checkbox";
    public static final String TYPE_DROP_DOWN="dropdown";
    public static final String JSON_KEY_TYPE="type";
    public static final String JSON_KEY_VIEWS="formData";
public static final String YAEXERCISE_NAME_COLOR="exercise name color";
    public static final String YAEXERCISE_NAME="exercise name";
    public static final String YACONTENTBG="YaContentInnerbg";
    public static final String YACONTENTTITLE="YaContentInnerTitle";
    public static final String YAEXERCISE_INNERBG_COLOR="innerpagebg";
    public static final String JSON_KEY_YATYPE="yaQuestionType";
    public static final String TYPE_IMAGE_PICKER="upload image";
    public static final String TYPE_EDITEXT_ONLY="text";
    public static final String TYPE_TEXT_AREA="textbox";
    /**
     * Some type codes share a value: TYPE_EDITEXT_ONLY and TYPE_EDITEXT_PROFILE are both "text",
     * and TYPE_DROP_DOWN and TYPE_DROP_DOWN_PROFILE are both "dropdown". Code cannot tell each
     * pair apart by value, and one Java switch cannot list both of a pair as case labels, because
     * duplicate constant labels do not compile.
     */
    public static final String TYPE_EDITEXT_PROFILE ="text";
    public static final String TYPE_DROP_DOWN_PROFILE ="dropdown";
    public static final String TYPE_DOUBLE_DROP_DOWN_PROFILE ="double_dropdown";
    public static final String JSON_KEY_PROFILETYPE="profieltype";
    public static final String JSON_KEY_CHEKED="checked";
    public static final String JSON_KEY_OPTIONS="options";
    public static final String JSON_KEY_MODE="mode";
    public static final String JSON_KEY_DESCRIPTION="description";
    public static final String JSON_KEY_PLACEHOLDER_DESCRIPTION="yaQuestionPlaceholder";
    public static final String JSON_KEY_SINGLE_LINE="singleLine";
    public static final String AM_PROFILE_PHOTO="profile_photo";
    public static final String AM_PROFILE_ID="profile_id";
    public static final String APPTYPEPARAM="apptype";
public static final String YACONTENTTYPE="yacontenttype";
    public static final String YACONTENTID="yacontentid";
    public static final String AM_PROFILE_ID_CARD="profile_id_card";
    public static final String ISFORGETPASS="is forget password";
    public static final String AM_PDF_URL="pdf url to view";
    public static final String APPTYPE="android";
    public static final String AM_FILED_OPTION_VACCIN ="Not Vaccinated";
    /**
     * Colours are "#RRGGBB" hex strings. The AM and YA bottom dialogs share one value, and
     * ERROR_DIALOG_COLOR equals BOTTOM_DIALOG_BG_REG, so editing one of these does not change the
     * others.
     */
    public static final String BOTTOM_DIALOG_BG_AM="#A18B64";
    public static final String BOTTOM_DIALOG_BG_PROFILE="#000000";
    public static final String BOTTOM_DIALOG_BG_REG="#D6262A";
    public static final String BOTTOM_DIALOG_BG_YA="#A18B64";
    public static final String FIELDNAME_UPLOAD_FACE_PIC="Upload Your Face Photo";
    public static final String ERROR_DIALOG_COLOR="#D6262A";
    public static final String ACTION_UPDATE_ATHLETE_LIST="update the list";
    public static final String TYPE_YA_IMAGE_PICKER = "upload";
    public static final String AM_REG_FORM_VALUES="user input";
    public static final String AM_REG_FORM_PARTICIPANT_TYPE="am reg form participant type";
    public static final String AM_REG_FORM_PARTICIPANT_ID="participant id";
    public static final String AMEVENTID="61c95e248335ae7cb8df1699";
    public static final String AM_PARTICIPANT_ID="participant_id";
    public static final String AM_PARTICIPANT_STATUS="participant status";
    public static final String AM_USER_REG_RESUBMIT="re submit for for after being rejected";
    public static final String ACTION_INTRO_COMPLETED ="ya intro is complete";
    public static final String JSON_KEY_DATE="date";
    public static final String COUNTRY_IN="IN";
/**
 * Content type codes that AssetParser.getYAContent uses as switch case labels: "video" maps to
 * YAIntro, "multi" to YAExexcise, "image" to YAEquip and "athlete" to YAProgram. They must stay
 * distinct compile-time constants, or that switch stops compiling.
 */
public static final String INTRODUCTION="video";
public static final String EXERCISE="multi";
public static final String EQUIPMENT="image";
public static final String PROGRAM="athlete";
/**
 * Integer type codes 0 and 1. They are compared by value, so the two must keep different numbers.
 */
public static final int TYPE_AM=0;
    public static final int TYPE_YA =1;
    public static final String ACTION_UPDATE_SCREEN = "upload the screen after reg";
    public static final String YAATHLETEID="yaAthleteId";
public static final String YAINNERCONTENTID="yaContentId";
public static final String TRAININGID="training_id";
    public static final String YAITEMLOCKCOUNT="locked item count";
/**
 * Nested static holder for API name strings, referenced as AppConstants.APINAME.LOGIN and so on.
 * It has no instances and no behaviour, and each value is the exact text used wherever the
 * constant is referenced.
 */
public static class APINAME{

    public static final String VERSION_CHECK = "version_check";
    public static final String FORGOT_PASSWORD = "forgotPassword";
    public static final String FORGOT_PASSWORD_CHANGE = "forgotPasswordChange";
    public static final String CHANGE_PASSWORD = "changePasssword";
    public static final String LOGOUT = "logout";
   public static final String LOGIN = "login";
    public static final String REGISTRATION = "registration";
    public static final String LEADERBOARD = "getLeaderboard";
    public static final String SEND_OTP = "sendOtp";
    public static final String TOKEN_REFRESH = "tokenRefresh";
    public static final String UPLOAD_AADHAR = "uploadAadhar";
    public static final String VERIFY_OTP = "verifyOtp";

    public static final String DELETEAMAPPLICATION = "removeAmDetails";
    public static final String AMVENUELIST = "getAmritVenuList";
    public static final String AMSTATUS = "getRegistrationDetails";
public static final String AMSAVEREGDETAILS="saveRegistrationDetails";
public static final String AMMEDICALSTARTRAINING="scanAMID";
public static final String AMPARTICIPANTLISTS="getParticipantList";
public static final String AMAPPROVEPARTICIPANT="approvalOfParticipant";
public static final String AMREJECTPARTICIPANT="rejectionOfParticipant";
public static final String AMPARTICIPANTREG="amritRegistration";
public static final String AMPARTICIPANTREGSTATUS="participantRegStatus";

public static final String YADASHBOARDCONTENT="getYaItemsApp";
public static final String YACONTENT="getYaContentApp";
public static final String YAUNLOCKITEMS="unlockYaItemList";
public static final String YAINNERCONTENT="getYaInnerContentApp";
public static final String YAATHLETELIST="athleteList";
public static final String UPDATEPROFILE="updateProfile";
public static final String YASAVEATHELETE="saveYaAthlete";
    public static final String DELETEATHLETE = "deleteAthlete";
public static final String YAADDATHLETERESUME="addResumeAthlete";
    public static final String GETITEM = "getItems";
public static final String FIT5UNLOCK = "fitFiveUnlock";


}
    /**
     * Shows the given error text as a short toast and does nothing more: it neither logs nor
     * finishes the Activity. Like every Toast.makeText call here, it needs a thread with a Looper,
     * normally the main thread.
     */
    public static void successBlockError(Activity activity, String error) {



        Toast.makeText(activity,error,Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the message from the no_internet string resource through the Activity, so the text
     * lives in resources rather than in code.
     */
    public static void showNoInternetError(Activity activity) {
        Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

    }

    /**
     * Wipes every entry in the app's default SharedPreferences file only; named preference files
     * are left untouched. apply() clears the in-memory copy at once and writes to disk in the
     * background, so a later read in the same process already sees no entries.
     */
    public static void clearAllPrefs(Activity activity) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear().apply();
    }

    public static void showToast(Context context,String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Same as showToast except that it uses LENGTH_LONG, so validation messages stay on screen
     * longer.
     */
    public static void showValidationToast(Context context,String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Parses the string as epoch milliseconds and formats it with the device's default time zone
     * and locale. For example, input "0" with the zone set to UTC gives
     * "1970/01/01T00:00:00.000+0000". Null or non-numeric input makes Long.parseLong throw inside
     * the try, and the method then returns an empty string.
     */
    public static String cnvertEpocToDateTome(String miliiseconf) {
        try {
            long epoch = Long.parseLong(miliiseconf);
            Date date = new Date(epoch);
            DateFormat format = new SimpleDateFormat("yyyy/MM/dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            String formatted = format.format(date);
            formatted = formatted.toString().replaceAll("Z$", " ");
            return "" + formatted;
        } catch (Exception e) {

        }
        return "";
    }
}
